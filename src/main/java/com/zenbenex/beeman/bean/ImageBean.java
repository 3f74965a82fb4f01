/*
 * Tile state: localPath and type are fixed at construction, while remotePath and status have
 * setters so a tile can be updated in place.
 */
package com.zenbenex.beeman.bean;

/**
 * One tile of the report screen. type: 0 add tile, 1 image, 2 video; status 1: still local.
 */
public class ImageBean {

    private String localPath;
    private String remotePath;
    private int type;
    private int status;

    /**
     * Arguments are stored as given; nothing checks type against status or the paths.
     */
    public ImageBean(String localPath, String remotePath, int type, int status) {
        this.localPath = localPath;
        this.remotePath = remotePath;
        this.type = type;
        this.status = status;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
