// Stand-in for AndroidAutoSize (not served on Maven Central): the sub-unit used for design sizes.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, MM
}
