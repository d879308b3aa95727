package com.valranor.orinag;

/**
 * The B4XCollections code module: the app uses none of its subs.
 */
public class b4xcollections {
}
