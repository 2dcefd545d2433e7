package unnamed;

import android.view.MotionEvent;

/**
 * Follows the first maxTouches pointers of a touch stream, by pointer id, from one MotionEvent to
 * the next. Pointer i is the i-th tracked pointer of the latest event.
 */
public class TouchTracker {
    private final int maxTouches;
    private final int[] ids;
    private final float[] currentX, currentY, previousX, previousY;
    private int touchCount = 0;

    public TouchTracker(int maxTouches) {
        this.maxTouches = maxTouches;
        ids = new int[maxTouches];
        currentX = new float[maxTouches];
        currentY = new float[maxTouches];
        previousX = new float[maxTouches];
        previousY = new float[maxTouches];
    }

    /**
     * Takes the next event of the stream. A pointer's previous point is where it was at the event
     * before; at its down it is the current point. A lifting pointer still counts at the event
     * that lifts it.
     */
    public void update(MotionEvent event) {
        int action = event.getActionMasked();
        // Pointers past maxTouches are dropped. Slots from count up keep stale values from earlier
        // events.
        int count = Math.min(event.getPointerCount(), maxTouches);
        // A new gesture forgets the old pointers, so an id reused from the last gesture takes no
        // previous point from it.
        int oldCount = action == MotionEvent.ACTION_DOWN ? 0 : touchCount;
        // Copies are taken before the loop overwrites the arrays. Otherwise a pointer matched to a
        // lower old slot could read a value already replaced in this event.
        int[] oldIds = ids.clone();
        float[] oldX = currentX.clone(), oldY = currentY.clone();
        for (int i = 0; i < count; i++) {
            ids[i] = event.getPointerId(i);
            currentX[i] = event.getX(i);
            currentY[i] = event.getY(i);
            // The default for a pointer new at this event, whose move is then zero.
            previousX[i] = currentX[i];
            previousY[i] = currentY[i];
            for (int j = 0; j < oldCount; j++) {
                // Matched by id, not index, because indices shift when a lower pointer lifts. E.g.
                // with ids 0, 1 and 2, once id 0 lifts, id 1 sits at index 0.
                if (oldIds[j] == ids[i]) {
                    previousX[i] = oldX[j];
                    previousY[i] = oldY[j];
                }
            }
        }
        touchCount = count;
    }

    public int getTouchCount() {
        return touchCount;
    }

    /**
     * i must be below getTouchCount().
     */
    public PointVector getCurrentPoint(int i) {
        return point(currentX[i], currentY[i]);
    }

    public PointVector getPreviousPoint(int i) {
        return point(previousX[i], previousY[i]);
    }

    /** Current minus previous point of pointer i. */
    public PointVector getMoveVector(int i) {
        return point(currentX[i] - previousX[i], currentY[i] - previousY[i]);
    }

    /** From pointer i to pointer j at this event. */
    public PointVector getCurrentVector(int i, int j) {
        return point(currentX[j] - currentX[i], currentY[j] - currentY[i]);
    }

    /** From pointer i to pointer j at the event before. */
    public PointVector getPreviousVector(int i, int j) {
        return point(previousX[j] - previousX[i], previousY[j] - previousY[i]);
    }

    private static PointVector point(float x, float y) {
        PointVector vector = new PointVector();
        vector.set(x, y);
        return vector;
    }
}
