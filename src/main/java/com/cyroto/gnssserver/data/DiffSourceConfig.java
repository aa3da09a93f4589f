/*
 * Holds the settings of one correction-data source: caster connection fields (host, mount point,
 * user name, password), an API key, a diff type and base id, an AddressInfo, and account objects
 * for the QX and CMCC source types, with sourceType recording which kind of source it is. It is a
 * plain bean with no checks: each setter stores its argument as given and each getter returns the
 * stored reference.
 */
package com.cyroto.gnssserver.data;

import com.cyroto.gnssserver.gnss.data.diff.CmccDiffAccount;
import com.cyroto.gnssserver.gnss.data.diff.QxDiffInfo;

public class DiffSourceConfig {

    private AddressInfo addressInfo = new AddressInfo();
    private String host = "";
    private String mountPoint = "";
    private String userName = "";
    private String password = "";
    private String apiKey = "";
    private String diffType = "";
    private String baseId = "";
    /**
     * Starts as CORS, the same value DiffSourceType.fromValue falls back to for unknown codes.
     */
    private DiffSourceType sourceType = DiffSourceType.DIFF_SOURCE_TYPE_CORS;

    /**
     * The account objects are created up front, so their getters return non-null objects until a
     * setter stores null; callers that change a returned object change this config directly.
     */
    private QxDiffInfo qxDiffInfo = new QxDiffInfo();
    private CmccDiffAccount cmccDiffAccount = new CmccDiffAccount();

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getMountPoint() {
        return mountPoint;
    }

    public QxDiffInfo getQxDiffInfo() {
        return qxDiffInfo;
    }

    public String getUserName() {
        return userName;
    }

    public String getHost() {
        return host;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getApiKey() {
        return apiKey;
    }

    public CmccDiffAccount getCmccDiffAccount() {
        return cmccDiffAccount;
    }

    public String getPassword() {
        return password;
    }

    public DiffSourceType getSourceType() {
        return sourceType;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setSourceType(DiffSourceType sourceType) {
        this.sourceType = sourceType;
    }

    public void setQxDiffInfo(QxDiffInfo qxDiffInfo) {
        this.qxDiffInfo = qxDiffInfo;
    }

    public void setCmccDiffAccount(CmccDiffAccount cmccDiffAccount) {
        this.cmccDiffAccount = cmccDiffAccount;
    }

    public String getDiffType() {
        return diffType;
    }

    public void setDiffType(String diffType) {
        this.diffType = diffType;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }
}
