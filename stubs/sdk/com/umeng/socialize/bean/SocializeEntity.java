// Stand-in for the Umeng share SDK's SocializeEntity: the shared subject, handed to a share's listener.
package com.umeng.socialize.bean;

/**
 * Holds nothing here, unlike the SDK's entity.
 */
public class SocializeEntity {
}
