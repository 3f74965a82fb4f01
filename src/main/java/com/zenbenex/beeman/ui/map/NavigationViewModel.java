/*
 * Empty ViewModel whose only job is to give NavigationActivity the view-model type its base class
 * asks for.
 */
package com.zenbenex.beeman.ui.map;

import androidx.lifecycle.ViewModel;

public class NavigationViewModel extends ViewModel {
}
