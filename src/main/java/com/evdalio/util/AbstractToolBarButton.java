package com.evdalio.util;

/**
 * Marks a tool bar button of the application.
 */
public interface AbstractToolBarButton {
}
