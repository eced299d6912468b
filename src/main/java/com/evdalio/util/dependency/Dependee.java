package com.evdalio.util.dependency;

/**
 * An object that others may depend on.
 */
public interface Dependee {
}
