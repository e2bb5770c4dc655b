/*
 * Plain holder pairing a name string with an integer count; it has no behaviour.
 */
package com.net.yljt.likephone.entity;

public class NameCount {
    public String name;
    public int count;
}
