package com.zenbenex.beeman.bean;

/**
 * Type of ContentsBean.group. Nothing reads its members.
 */
public class GroupBaseInfo {

}
