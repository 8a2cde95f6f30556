/*
 * Request that carries an owner username and the username to unblock and names the delete-block
 * endpoint path. Neither value is checked.
 */
package com.dalnetra.platform.http.message_controller;

import com.lormerix.http.BasicsRequest;

public class DeleteBlocksRq extends BasicsRequest {
    private String owner_username;
    private String username;

    public DeleteBlocksRq(String owner_username, String username) {
        this.owner_username = owner_username;
        this.username = username;
    }

    @Override
    public String getRequestUrl() {
        return "message/deleteBlocks";
    }
}
