/*
 * Stand-in for Agora RTC SDK 4.x io.agora.rtc2.LocalAccessPointConfiguration: the private access
 * point settings given to RtcEngine.setLocalAccessPoint. The stand-in engine only keeps it.
 */
package io.agora.rtc2;

import java.util.ArrayList;

public class LocalAccessPointConfiguration {
    public ArrayList<String> ipList;
    public ArrayList<String> domainList;
    public String verifyDomainName;
    public int mode;
}
