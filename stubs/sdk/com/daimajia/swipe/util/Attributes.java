// Stand-in for the swipe layout library's Attributes: how many rows of an adapter may be open.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
