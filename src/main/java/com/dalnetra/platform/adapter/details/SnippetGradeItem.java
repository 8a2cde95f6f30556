/*
 * Declares an empty class with no fields or methods.
 */
package com.dalnetra.platform.adapter.details;

public class SnippetGradeItem {
}
