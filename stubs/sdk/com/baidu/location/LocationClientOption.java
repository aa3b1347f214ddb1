// Stand-in for the Baidu location SDK's LocationClientOption: the settings of a LocationClient.
// Only the address setting changes what the stand-in client reports; the others are accepted as is.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    boolean needAddress;

    public void setLocationMode(LocationMode mode) {
    }

    /**
     * Ignored here; the SDK returns fixes in the coordinate system it names, such as bd09ll.
     */
    public void setCoorType(String coorType) {
    }

    /** Below 1000 ms the real SDK locates once per start or request, as the stand-in always does. */
    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setProdName(String prodName) {
    }

    /** "all" asks for the address, as setIsNeedAddress(true) does. */
    public void setAddrType(String addrType) {
        needAddress |= "all".equals(addrType);
    }

    public void setOpenGps(boolean openGps) {
    }
}
