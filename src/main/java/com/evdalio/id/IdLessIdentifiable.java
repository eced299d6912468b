package com.evdalio.id;

/**
 * Marker interface grouping all ID-less elements.
 */
public interface IdLessIdentifiable
{

}
