/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.alteto.mobile.edu.bean;

public class CertificateList {

}
