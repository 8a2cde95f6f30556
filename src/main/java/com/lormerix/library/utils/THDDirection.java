/*
 * Names the four ways something can run across the screen, each from one edge to the opposite one.
 */
package com.lormerix.library.utils;

public enum THDDirection {
    LEFT_TO_RIGHT, TOP_TO_BOTTOM, RIGHT_TO_LEFT, BOTTOM_TO_TOP
}
