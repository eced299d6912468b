/*
 * Supplies a fixed Metal theme named "Unicorn": the Metal look and feel takes its component
 * colours from the three primary and three secondary getters, which each return one of the
 * constants below, so changing a constant recolours everything painted under this theme.
 */
package com.evdalio.gui;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * The application's Metal theme: the blue-grey primary colours of the labels and selections, and
 * a light secondary palette.
 */
public class UnicornMetalTheme extends DefaultMetalTheme
{
    /**
     * Primary colours run from dark to light, e.g. 102 rising to 204 in red, keeping the bluish
     * tint.
     */
    private static final ColorUIResource PRIMARY1 = new ColorUIResource(102, 102, 153);
    private static final ColorUIResource PRIMARY2 = new ColorUIResource(153, 187, 238);
    private static final ColorUIResource PRIMARY3 = new ColorUIResource(204, 221, 255);

    /**
     * Secondary colours are near-greys, each slightly bluer than grey, again from dark to light.
     */
    private static final ColorUIResource SECONDARY1 = new ColorUIResource(128, 128, 144);
    private static final ColorUIResource SECONDARY2 = new ColorUIResource(192, 192, 200);
    private static final ColorUIResource SECONDARY3 = new ColorUIResource(232, 232, 240);

    public String getName()
    {
        return "Unicorn";
    }

    protected ColorUIResource getPrimary1()
    {
        return PRIMARY1;
    }

    protected ColorUIResource getPrimary2()
    {
        return PRIMARY2;
    }

    protected ColorUIResource getPrimary3()
    {
        return PRIMARY3;
    }

    protected ColorUIResource getSecondary1()
    {
        return SECONDARY1;
    }

    protected ColorUIResource getSecondary2()
    {
        return SECONDARY2;
    }

    protected ColorUIResource getSecondary3()
    {
        return SECONDARY3;
    }
}
