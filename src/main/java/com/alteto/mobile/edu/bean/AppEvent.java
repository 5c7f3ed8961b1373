/*
 * Lombok-generated holder pairing an integer event id with an untyped payload object.
 */
package com.alteto.mobile.edu.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AppEvent {
    private int eventId;
    private Object eventObject;
}
