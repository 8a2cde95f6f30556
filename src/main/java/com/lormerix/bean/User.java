package com.lormerix.bean;

/**
 * The user as the server sends it (login data).
 */
public class User {
    public String name;
    public String photo;
    public String motto;
    public String mobile;
    /**
     * "0" 女, "1" 男.
     */
    public String sex;
    /**
     * The chat account; also the push tags.
     */
    public String hxuser;
    /**
     * "true" once a pay password is set.
     */
    public String ispay;
    /**
     * true when messages are muted.
     */
    public boolean mdr;
}
