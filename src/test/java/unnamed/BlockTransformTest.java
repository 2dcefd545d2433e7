package unnamed;

import com.google.android.gms.internal.zzby;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Each transform is a network of AND, AND-NOT, OR, XOR and copy steps, so, as the classes' comments
 * say, each bit of the result depends only on the same bit of the inputs: running it on a state
 * whose every field is that bit of the inputs spread over all 64 bits gives that bit of the
 * result, spread the same way.
 */
public class BlockTransformTest {

	/**
	 * Static fields are left out so shared constants are never overwritten. read() and build()
	 * must use the same list so their indexes match.
	 */
	private static List<Field> fields() {
		List<Field> fields = new ArrayList<>();
		for (Field field : zzby.class.getFields()) {
			if (field.getType() == long.class && !Modifier.isStatic(field.getModifiers())) {
				fields.add(field);
			}
		}
		return fields;
	}

	private static long[] read(zzby state, List<Field> fields) throws Exception {
		long[] values = new long[fields.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = fields.get(i).getLong(state);
		}
		return values;
	}

	private static zzby build(List<Field> fields, long[] values) throws Exception {
		zzby state = new zzby();
		for (int i = 0; i < values.length; i++) {
			fields.get(i).setLong(state, values[i]);
		}
		return state;
	}

	private static void changesEachBitFromTheSameBitOfTheInputs(Function<zzby, BlockTransform> transformOver) throws Exception {
		List<Field> fields = fields();
		// A fixed seed keeps the input, and any failure, repeatable.
		long[] input = new Random(14).longs(fields.size()).toArray();
		zzby state = build(fields, input);
		// The lane runs pass null for these arrays, so a transform that reads them fails there
		// with an exception.
		transformOver.apply(state).transform(new byte[16], new byte[16]);
		long[] result = read(state, fields);
		// This fails a transform that changes nothing, which would otherwise pass every lane
		// check.
		assertFalse(Arrays.equals(input, result));

		// The checks cover both ends and the middle. Bit 63 also tests that >>> leaves no sign
		// bits behind.
		for (int bit : new int[] {0, 31, 63}) {
			long[] lane = new long[input.length];
			long[] expected = new long[input.length];
			for (int i = 0; i < input.length; i++) {
				// -(b & 1) spreads one bit over all 64: 1 gives -1 (all ones) and 0 gives 0.
				lane[i] = -((input[i] >>> bit) & 1);
				expected[i] = -((result[i] >>> bit) & 1);
			}
			zzby laneState = build(fields, lane);
			transformOver.apply(laneState).transform(null, null);
			for (int i = 0; i < input.length; i++) {
				assertEquals(fields.get(i).getName() + " bit " + bit, expected[i], fields.get(i).getLong(laneState));
			}
		}
	}

	@Test
	public void bitslicePermutation() throws Exception {
		changesEachBitFromTheSameBitOfTheInputs(state -> new BitslicePermutation(state, new AccessMarker()));
	}

	@Test
	public void bitslicedCipher() throws Exception {
		changesEachBitFromTheSameBitOfTheInputs(state -> new BitslicedCipher(state, new Options()));
	}

	@Test
	public void stateMixer2() throws Exception {
		changesEachBitFromTheSameBitOfTheInputs(state -> new StateMixer2(state, new AccessTag()));
	}

	@Test
	public void stateMixer3() throws Exception {
		changesEachBitFromTheSameBitOfTheInputs(state -> new StateMixer3(state, new ConstructorMarker()));
	}
}
