package com.aldenia.app.bean;

/**
 * A depository page reply.
 */
public class HuiFuBean {
}
