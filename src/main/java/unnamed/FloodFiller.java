/*
 * Clears a colour region in place. floodFill copies the pixels out, walks a breadth-first queue
 * from the seed turning each matching pixel transparent, and writes the array back once. The
 * threshold can change between fills.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Makes transparent, in the bitmap itself, the 4-connected region around a seed pixel whose
 * pixels lie within the threshold of the target colour on each of alpha, red, green and blue.
 */
public class FloodFiller {
    private final Bitmap bitmap;
    private final int targetColor;
    private int threshold;

    public FloodFiller(Bitmap bitmap, int targetColor, int tolerance) {
        this.bitmap = bitmap;
        this.targetColor = targetColor;
        this.threshold = tolerance;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void floodFill(int x, int y) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean[] visited = new boolean[pixels.length];
        // Indices are marked visited when queued, so each is queued once and the queue always
        // fits. The seed x, y must lie inside the bitmap.
        int[] queue = new int[pixels.length];
        int head = 0, tail = 0;
        queue[tail++] = y * width + x;
        visited[y * width + x] = true;
        while (head < tail) {
            int index = queue[head++];
            // A pixel that fails keeps its colour, and nothing is queued from it, so the region
            // stops there.
            if (!matches(pixels[index])) {
                continue;
            }
            pixels[index] = Color.TRANSPARENT;
            int px = index % width;
            // Left and right are -1 at a row's ends so index ± 1 cannot wrap onto the next row:
            // width 100, index 200 gives -1, 201, 100 and 300. Up and down off the bitmap fail the
            // bound check below.
            int[] neighbours = {px > 0 ? index - 1 : -1, px < width - 1 ? index + 1 : -1,
                    index - width, index + width};
            for (int next : neighbours) {
                if (next >= 0 && next < pixels.length && !visited[next]) {
                    visited[next] = true;
                    queue[tail++] = next;
                }
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private boolean matches(int color) {
        // The test is inclusive on each channel: 0xFF00C000 against 0xFF0ACA0A differs by 10 on
        // red, green and blue, so it matches at threshold 10 but not at 9.
        return Math.abs(Color.alpha(color) - Color.alpha(targetColor)) <= threshold
                && Math.abs(Color.red(color) - Color.red(targetColor)) <= threshold
                && Math.abs(Color.green(color) - Color.green(targetColor)) <= threshold
                && Math.abs(Color.blue(color) - Color.blue(targetColor)) <= threshold;
    }
}
