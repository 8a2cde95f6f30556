package com.lormerix.widget.comment;

/**
 * One row of a {@link VerticalCommentWidget}: "parentUser 回复 childUser：content".
 */
public abstract class AbsCommentImpl {
    public abstract String parentUser();

    public abstract String childUser();

    public abstract String content();

    public abstract String parentUserId();

    public abstract String childUserId();
}
