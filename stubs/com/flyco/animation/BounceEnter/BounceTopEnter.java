/* Stand-in for FlycoAnimation's enter animation, which no registry serves: the dialog shows without it. */
package com.flyco.animation.BounceEnter;

public class BounceTopEnter {
}
