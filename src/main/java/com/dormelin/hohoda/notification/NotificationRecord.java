/*
 * Holds the fields of one shown push notification. PushReceiver fills it through the setters when
 * the push service reports that a notification was displayed.
 */
package com.dormelin.hohoda.notification;

/**
 * 通知记录
 */
public class NotificationRecord {

    private Long msgId;
    private String title;
    private String content;
    /**
     * Filled with the local display time as text in yyyy-MM-dd HH:mm:ss form.
     */
    private String time;
    private int actionType;
    private String activity;


    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setMsgId(Long msgId) {
            this.msgId = msgId;
        }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    }
