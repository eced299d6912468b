/*
 * Marker type for a search filter's domain; it declares no members.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

@ValueObject
public interface SearchFilterDomain
{

}
