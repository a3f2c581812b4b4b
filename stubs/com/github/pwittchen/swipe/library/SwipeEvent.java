// Stand-in for the RxJava 1 build of the swipe library (no registry here serves it): its events,
// named as in the served RxJava 2 build.
package com.github.pwittchen.swipe.library;

public enum SwipeEvent {
    SWIPING_LEFT, SWIPED_LEFT, SWIPING_RIGHT, SWIPED_RIGHT, SWIPING_UP, SWIPED_UP, SWIPING_DOWN, SWIPED_DOWN
}
