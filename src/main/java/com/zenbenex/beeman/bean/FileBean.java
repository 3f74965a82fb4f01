/*
 * Carries a file's name, byte length, video, remote and thumbnail paths, and int progress, skip
 * size and id values, as a plain bean with no logic beyond field access.
 */
package com.zenbenex.beeman.bean;

public class FileBean {


    private String filename;
    /**
     * fileLength is a long, so sizes above the int limit of 2,147,483,647 fit, whereas skipSize is
     * an int and cannot exceed that limit.
     */
    private long fileLength;
    private String videopath;
    private String remotepath;
    private String thumbpath;
    private String localThumbPath;
    private int progress;
    private int skipSize;
    private int fileId;

    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public long getFileLength() {
        return fileLength;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public String getVideopath() {
        return videopath;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }


    public String getLocalThumbPath() {
        return localThumbPath;
    }

    public void setLocalThumbPath(String localThumbPath) {
        this.localThumbPath = localThumbPath;
    }

    public String getRemotepath() {
        return remotepath;
    }

    public void setRemotepath(String remotepath) {
        this.remotepath = remotepath;
    }

    public String getThumbpath() {
        return thumbpath;
    }

    public void setThumbpath(String thumbpath) {
        this.thumbpath = thumbpath;
    }

    public int getSkipSize() {
        return skipSize;
    }

    public void setSkipSize(int skipSize) {
        this.skipSize = skipSize;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * There is no range check: any int, including negative values, is stored as given.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }
}
