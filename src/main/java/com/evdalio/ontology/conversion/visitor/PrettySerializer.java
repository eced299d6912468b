/*
 * Serializes an expression tree like SerialPrinter, but each constructor turns padding on, so
 * operators and commas get surrounding spaces.
 */
package com.evdalio.ontology.conversion.visitor;

/**
 * A serializer that introduces whitespace characters.
 */
public class PrettySerializer extends SerialPrinter
{
    public PrettySerializer()
    {
        super();
        setPadding(true);
    }

    public PrettySerializer(StringBuffer buf)
    {
        super(buf);
        setPadding(true);
    }

    public PrettySerializer(int bufferSize)
    {
        super(bufferSize);
        setPadding(true);
    }


}
