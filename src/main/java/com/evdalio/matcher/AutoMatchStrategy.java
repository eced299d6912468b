package com.evdalio.matcher;

import java.util.List;

/**
 * Implementations run automatic matching for a list of source beans and report progress through
 * getCurrentStatus.
 */
public interface AutoMatchStrategy
{

    /**
     * Performs the actual auto-matching and returns its results.
     */
    MatchingResults autoMatch(Matcher matcher, List sourceBeans, boolean mapAll);

    /**
     * @return a Report object with the current auto-mapping status.
     *
     */
    public Report getCurrentStatus();
}
