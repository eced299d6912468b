/*
 * Package-private enum naming two kinds of value: plain string and enumerated.
 */
package com.ibm.is.bg.services.model;

enum Type {
	STRING,
	ENUMERATED
}
