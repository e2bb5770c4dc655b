package com.vellatec.platfrom.core.helper;

/**
 * The platform's helper as held by the application.
 */
public class PlatformHelper {
}
