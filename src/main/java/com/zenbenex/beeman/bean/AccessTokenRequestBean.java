/*
 * Declares a RequestBean subtype that adds no fields or methods of its own.
 */
package com.zenbenex.beeman.bean;

import com.zenbenex.beeman.base.RequestBean;

public class AccessTokenRequestBean extends RequestBean {

}
