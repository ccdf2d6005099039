/*
 * Declares an empty bean with no fields or methods.
 */
package com.ll.module_draw.bean;

public class DataInfoBean {
}
