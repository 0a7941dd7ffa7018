package cn.lorleren.sdk.http;

/**
 * A file FileCommonHttp sends: its path on the device.
 */
public class SendFileEntity {
    private String filepath;

    public SendFileEntity(String filepath) {
        this.filepath = filepath;
    }

    public String getFilepath() {
        return filepath;
    }
}
