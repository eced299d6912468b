/*
 * Condition subtype that declares nothing beyond its serialization identifier.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

@ValueObject
public class PostfixCondition extends Condition {
    private static final long serialVersionUID = -8380033288469980125L;
}
