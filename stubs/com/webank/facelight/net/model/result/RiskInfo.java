package com.webank.facelight.net.model.result;

/** Stand-in for WeBank face SDK's RiskInfo (not served): the risk data of a verification. */
public class RiskInfo {
}
