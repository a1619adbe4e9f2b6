/* Stand-in for FlycoAnimation's exit animation, which no registry serves: the dialog closes without it. */
package com.flyco.animation.SlideExit;

public class SlideBottomExit {
}
