// Stand-in for the Umeng share SDK's SocializeEntity: the shared subject, named by its descriptor.
package com.umeng.socialize.bean;

public class SocializeEntity {
    public final String mDescriptor;

    public SocializeEntity(String descriptor) {
        mDescriptor = descriptor;
    }
}
