package com.zenbenex.beeman.bean;

/**
 * One item of an order's product_list. Nothing reads its members yet.
 */
public class ProductBean {

}
