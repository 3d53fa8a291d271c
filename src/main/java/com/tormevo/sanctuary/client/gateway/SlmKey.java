/*
 * Key type passed to requestLicense; it declares no members.
 */
package com.tormevo.sanctuary.client.gateway;

public class SlmKey {
}
