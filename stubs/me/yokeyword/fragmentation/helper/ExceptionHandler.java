// Stand-in for Fragmentation (not served on Maven Central): receives the exceptions Fragmentation reports.
package me.yokeyword.fragmentation.helper;

public interface ExceptionHandler {
    void onException(Exception e);
}
