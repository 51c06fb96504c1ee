/*
 * Empty marker event whose type alone signals a user info update.
 */
package com.xc.base.event;

public class UpdateUserInfoEvent {
}
