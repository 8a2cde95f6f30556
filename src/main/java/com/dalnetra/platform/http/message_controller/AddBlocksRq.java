/*
 * Request that carries an owner username and the username to block and names the add-block
 * endpoint path. Neither value is checked.
 */
package com.dalnetra.platform.http.message_controller;

import com.lormerix.http.BasicsRequest;

public class AddBlocksRq extends BasicsRequest {
    private String owner_username;
    private String username;
    public AddBlocksRq(String owner_username,String username) {
        this.owner_username = owner_username;
        this.username = username;
    }

    @Override
    public String getRequestUrl() {
        return "message/addBlocks";
    }
}
