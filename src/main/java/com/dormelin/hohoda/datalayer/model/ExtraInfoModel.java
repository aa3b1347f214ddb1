package com.dormelin.hohoda.datalayer.model;

/**
 * Holder of display strings plus a sequence number. Unlike the sibling models, it does not
 * implement Serializable. Every string is null until set.
 */
public class ExtraInfoModel {

    private long sequence;

    private String title;

    private String subtitle;

    private String detail;

    private String label;

    private String extra;

    private String note;

    private String remark;

    public String getTitle() {
        return title;
    }
    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public String getDetail() {
        return detail;
    }
    public void setDetail(String detail) {
        this.detail = detail;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getExtra() {
        return extra;
    }
    public void setExtra(String extra) {
        this.extra = extra;
    }
    public String getNote() {
        return note;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
   
}
