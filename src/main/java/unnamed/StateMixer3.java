/*
 * Runs one fixed, branch-free sequence of AND, OR, XOR and NOT operations over the fields of a
 * zzby object, reading some fields as inputs and writing results back into the same object. The
 * class implements BlockTransform, but transform never touches its byte-array arguments; all data
 * passes through the fields of the zzby the instance holds. An instance is built through the
 * public two-argument constructor, which forwards to the private one, and then transform is
 * called. Its effect shows only through that zzby, so any code holding the same object sees the
 * results. Fields are reused again and again as scratch slots, so each statement sees whatever the
 * statements above it left behind.
 */
package unnamed;

import com.google.android.gms.internal.zzby;

public final class StateMixer3 implements BlockTransform {
    /**
     * Set only in the constructor and read by every statement of transform; if it is null,
     * transform throws a NullPointerException at its first statement, before any field has
     * changed.
     */
    private zzby state;

    /**
     * Keeps a reference to the given zzby rather than a copy, so transform changes the caller's object.
     * Several instances built over the same object share, and keep changing, one state.
     */
    private StateMixer3(zzby stateMatrix) {
        this.state = stateMatrix;
    }

    /**
     * The marker argument is never read, so any value, null included, gives the same instance;
     * only the zzby reaches the private constructor.
     */
    public StateMixer3(zzby stateMatrix, ConstructorMarker marker) {
        this(stateMatrix);
    }

    /**
     * The result depends on the exact order of the statements. Many fields serve both as inputs
     * and as scratch slots, and are overwritten partway through. Moving a statement changes which
     * value a later statement reads. Calling transform twice does not give the same state as calling it
     * once.
     */
    @Override
    public final void transform(byte[] in, byte[] out) {
        // Bitwise mixing of the shared state's fields; the byte arrays are not read or written.
        state.zzlV = state.zzmu & state.zzni;
        // Continues zzlV from the AND above. With 4-bit values zzmu=1100, zzni=1010, zzoD=0110,
        // zzmK=0001 and zzoo=0011 the four steps give 1000, 1110, 1111 and finally 1100, because
        // the last step clears every bit set in zzoo. Both zzoD and zzoo are rewritten further
        // down, so these reads see their incoming values.
        state.zzlV = state.zzoD ^ state.zzlV;
        state.zzlV = state.zzmK | state.zzlV;
        state.zzlV = state.zzlV & ~state.zzoo;

        // zzpp serves as scratch here: its result is folded into zzoI and zzlV, and zzpp is not
        // read again until it is rebuilt from zzol and zzoI further down.
        state.zzpp = state.zzmu & ~state.zzlY;
        state.zzpp = state.zzmS ^ state.zzpp;
        state.zzoI = state.zzpp ^ state.zzoI;
        // This zzlV result stays in place until zzmC is known. It is read once more when zzoD is
        // combined with it, and only after that is zzlV reused as scratch.
        state.zzlV = state.zzoI ^ state.zzlV;

        // Reads zzpt's incoming value before overwriting it, so this step carries in whatever the
        // last writer of the state left in zzpt, such as a previous call.
        state.zzpt = state.zzmu & ~state.zzpt;
        state.zzpt = state.zzpw ^ state.zzpt;
        // zzoC holds its accumulated value for one statement only. The next line folds it into
        // zzpm, and the line after overwrites zzoC, so the XOR into zzoC itself does not remain in
        // the state.
        state.zzoC = state.zzpt ^ state.zzoC;
        state.zzpm = state.zzoC ^ state.zzpm;

        // Recomputes zzmu & ~zzlY, which was already formed into zzpp above. zzpp has since been
        // changed by the XOR with zzmS, so the value has to be formed again.
        state.zzoC = state.zzmu & ~state.zzlY;
        state.zzoC = state.zzni ^ state.zzoC;
        state.zznQ = state.zzoC ^ state.zznQ;
        state.zzoM = state.zznQ ^ state.zzoM;

        // zznQ and zzmM carry the masked zzmu into zzng. Both are overwritten further down before
        // they are read again, so only zzng keeps this result.
        state.zznQ = state.zzmu & ~state.zzmS;
        state.zzmM = state.zznQ ^ state.zzmM;
        state.zzng = state.zzmM ^ state.zzng;

        // zzoD is narrowed by zzmu, folded into zzpg, then narrowed again by zzmK and XORed with
        // zznn. zzpg must read zzoD between the two narrowings, so these statements cannot be
        // reordered.
        state.zzoD = state.zzmu & state.zzoD;
        state.zzoD = state.zzps ^ state.zzoD;
        state.zzpg = state.zzoD ^ state.zzpg;

        state.zzoD = state.zzmK & state.zzoD;
        state.zzoD = state.zznn ^ state.zzoD;
        // XORs zzmu into zzpy before the masks below. The last step mixes in zzpg, which was just
        // updated from zzoD, so this chain has to follow that update.
        state.zzpy = state.zzpy ^ state.zzmu;

        state.zzpy = state.zzmK & ~state.zzpy;
        state.zzpy = state.zzor ^ state.zzpy;
        state.zzpy = state.zzoo | state.zzpy;
        state.zzpy = state.zzpg ^ state.zzpy;

        // Each line XORs the previous result into the next field, so the new zzlZ is the XOR of
        // the incoming zzom, zzos, zznR, zzny and zzlZ. For example zzom=0001, zzos=0010,
        // zznR=0100, zzny=1000 and zzlZ=0000 give zzlZ=1111.
        state.zzos = state.zzom ^ state.zzos;
        state.zznR = state.zzos ^ state.zznR;
        state.zzny = state.zznR ^ state.zzny;
        state.zzlZ = state.zzny ^ state.zzlZ;

        // zzny is reused from here. While it holds zzmp | zzlZ, the AND with ~zzmp three lines
        // down reduces to zzlZ & ~zzmp, because every bit that zzmp set is cleared again.
        state.zzny = state.zzmp | state.zzlZ;
        state.zznR = state.zzmF | state.zzny;

        state.zzos = state.zzny & ~state.zzmp;

        // zznR above already captured zzmF | zzny, so zzny can now be narrowed by zzmF and
        // re-XORed with zzlZ without changing zznR.
        state.zzny = state.zzny & ~state.zzmF;
        state.zzny = state.zzlZ ^ state.zzny;

        // zzom now holds the bits set in both zzlZ and zzmp. Several of the following fields are
        // built from it, and it is replaced by zzoS & ~zzlZ only after its last use.
        state.zzom = state.zzlZ & state.zzmp;
        state.zzpg = state.zzmF | state.zzom;

        state.zzpg = state.zzos ^ state.zzpg;
        state.zzpd = state.zzpg ^ state.zzpd;

        // (zzmF | zzom) ^ zzom keeps exactly the zzmF bits outside zzom, so zzos becomes zzmF &
        // ~zzom. With zzmF=0110 and zzom=0011: 0111 ^ 0011 = 0100.
        state.zzos = state.zzmF | state.zzom;
        state.zzos = state.zzom ^ state.zzos;

        // The same zzom & ~zzmF is computed here and again into zzps a few lines down, because
        // zzor and zzps go on to different uses.
        state.zzor = state.zzom & ~state.zzmF;

        state.zznn = state.zzmF | state.zzom;
        state.zznn = state.zzmx & state.zznn;

        state.zzps = state.zzom & ~state.zzmF;

        // zzom ^ (zzom & ~zzmF) keeps the zzom bits that are also in zzmF, so zzps is zzom & zzmF
        // before the zzmx mask. With zzom=0011 and zzmF=0110 it is 0010.
        state.zzps = state.zzom ^ state.zzps;
        state.zzps = state.zzmx & ~state.zzps;

        // zzom is reused only after its last read as zzlZ & zzmp. The new value, zzoS & ~zzlZ, is
        // the base for the zzmB-masked fields that follow.
        state.zzom = state.zzoS & ~state.zzlZ;

        state.zzmR = state.zzom ^ state.zzmR;
        state.zzmR = state.zzol | state.zzmR;

        state.zzmM = state.zzmB & ~state.zzom;

        state.zzmM = state.zzom ^ state.zzmM;
        state.zzmM = state.zzmM & ~state.zzol;

        // zzmB & ~zzom is formed three times in this part because each copy is changed right away.
        // The copy below is needed since zznQ is altered here and consumed by zzmR before it is
        // reset.
        state.zznQ = state.zzmB & ~state.zzom;
        state.zznQ = state.zzlZ ^ state.zznQ;

        state.zzmR = state.zznQ ^ state.zzmR;

        state.zznQ = state.zzmB & ~state.zzom;

        state.zzoC = state.zzlZ | state.zzom;

        // zzni, zzmw and zzpt all read zzoC as zzlZ | zzom. The AND with zzmB below replaces that
        // value, so these three must stay above it.
        state.zzni = state.zzoC & ~state.zzol;

        state.zzmw = state.zzoC ^ state.zzmw;

        state.zzpt = state.zzoC ^ state.zzmB;

        state.zzoC = state.zzmB & state.zzoC;
        state.zzoC = state.zzom ^ state.zzoC;

        state.zzpw = state.zzoC & ~state.zzol;

        state.zzoI = state.zzmB & ~state.zzlZ;

        state.zzpp = state.zzol | state.zzoI;
        state.zzpp = state.zzpt ^ state.zzpp;

        // zzpp keeps this value across many statements; nothing writes it again until it is XORed
        // with zznH much further down.
        state.zzpp = state.zzmT | state.zzpp;

        // zzpt = zzlZ ^ zzmp is shared by the next several fields. The masked forms zzpt & ~zzmF
        // and zzmx & ~zzpt are each built twice instead of stored, because the fields that would
        // hold them are changed in between.
        state.zzpt = state.zzlZ ^ state.zzmp;

        state.zzmU = state.zzpt & ~state.zzmF;

        state.zzmU = state.zzlZ ^ state.zzmU;

        state.zzpe = state.zzmx & ~state.zzpt;

        state.zzpe = state.zzny ^ state.zzpe;

        state.zzpe = state.zznA & ~state.zzpe;

        state.zznR = state.zzpt ^ state.zznR;

        state.zznR = state.zzmx & ~state.zznR;

        state.zznR = state.zzmU ^ state.zznR;

        state.zzmU = state.zzpt & ~state.zzmF;

        state.zzmU = state.zzmp ^ state.zzmU;

        state.zzny = state.zzmx & ~state.zzmU;

        state.zzny = state.zzlZ ^ state.zzny;

        state.zzny = state.zznA & state.zzny;
        state.zzny = state.zzpd ^ state.zzny;

        state.zzmU = state.zzmx & ~state.zzmU;

        state.zzmU = state.zzos ^ state.zzmU;

        state.zzmU = state.zznA & ~state.zzmU;

        state.zzos = state.zzmx & ~state.zzpt;

        state.zzos = state.zzpg ^ state.zzos;

        state.zzos = state.zznA & state.zzos;
        state.zzos = state.zznR ^ state.zzos;

        // zznR reads zzos before the next line narrows zzos to its zzol bits, so swapping the two
        // statements would change zznR.
        state.zznR = state.zzol | state.zzos;

        state.zzos = state.zzos & state.zzol;

        state.zzor = state.zzpt ^ state.zzor;

        state.zzps = state.zzor ^ state.zzps;

        state.zzpe = state.zzps ^ state.zzpe;

        state.zzps = state.zzol | state.zzpe;
        state.zzps = state.zzny ^ state.zzps;
        // zznY keeps this result. zzps then records zznJ ^ zznY, and that value stays untouched
        // until it is read much further down when zzpa is rebuilt.
        state.zznY = state.zzps ^ state.zznY;

        state.zzps = state.zznJ ^ state.zznY;

        state.zzpe = state.zzol & state.zzpe;

        state.zzpe = state.zzny ^ state.zzpe;
        // zzpc feeds the next group: each field below combines zzpc with zzmG or with its own
        // incoming value, so zzpc must be final before them.
        state.zzpc = state.zzpe ^ state.zzpc;

        state.zzoj = state.zzpc & state.zzoj;
        // Reads zzov's incoming value here; zzov is overwritten a few lines down with zzmG & zzpc.
        state.zzoj = state.zzov ^ state.zzoj;
        state.zzmJ = state.zzoj ^ state.zzmJ;

        state.zzoj = state.zzpc ^ state.zzmG;

        // zzmG & zzpc is stored twice (zzov and zzna) and zzmG & ~zzpc twice (zzma and zzpl); each
        // copy ends up in its own field.
        state.zzov = state.zzmG & state.zzpc;

        // zzma's incoming value is read through ~zzma and reaches zznA before the plain zzmG &
        // ~zzpc is stored into zzma below.
        state.zzma = state.zzpc & ~state.zzma;
        state.zzma = state.zzpl ^ state.zzma;
        state.zznA = state.zzma ^ state.zznA;

        state.zzma = state.zzmG & ~state.zzpc;

        state.zzpl = state.zzmG & ~state.zzpc;

        state.zzna = state.zzpc & ~state.zzna;
        state.zzna = state.zzpk ^ state.zzna;
        state.zzmz = state.zzna ^ state.zzmz;

        state.zzna = state.zzmG & state.zzpc;

        state.zznz = state.zznz & ~state.zzpc;
        state.zznz = state.zzpk ^ state.zznz;
        // zzoS still holds its incoming value here; it is first written much further down, after
        // zzmE has been combined with zzmM.
        state.zznz = state.zznz ^ state.zzoS;

        state.zznn = state.zzor ^ state.zznn;
        state.zzmU = state.zznn ^ state.zzmU;
        state.zznR = state.zzmU ^ state.zznR;
        // zzmC is first read only after this update, so all its uses as a mask in the method see
        // the new value.
        state.zzmC = state.zznR ^ state.zzmC;

        // zzoM, zzpm and zzng each take a zzmC-masked form of their own value before the XOR, so
        // where zzmC is 0 only the partner field shows. With zzmC=1010, zzoM=1100 and zznk=0011,
        // zzoM becomes 1000 ^ 0011 = 1011.
        state.zzoM = state.zzmC & state.zzoM;
        state.zzoM = state.zznk ^ state.zzoM;
        state.zzoZ = state.zzoM ^ state.zzoZ;

        state.zzpm = state.zzmC & state.zzpm;
        state.zzpm = state.zzpy ^ state.zzpm;
        state.zzmb = state.zzpm ^ state.zzmb;

        state.zzng = state.zzmC & ~state.zzng;
        state.zzng = state.zznq ^ state.zzng;
        state.zzmP = state.zzng ^ state.zzmP;
        // zzmP & zzmz is stored four times (zzng, zznq, zzpm, zzpy). The copies start equal but
        // change separately further down, so one shared value would not do.
        state.zzng = state.zzmP & state.zzmz;

        state.zznq = state.zzmP & state.zzmz;

        state.zzpm = state.zzmP & state.zzmz;

        state.zzpy = state.zzmP & state.zzmz;

        // Reads the zzlV value kept since the top; zzlV is free for reuse only after this
        // statement.
        state.zzoD = state.zzmC & ~state.zzoD;
        state.zzoD = state.zzlV ^ state.zzoD;
        state.zzmp = state.zzoD ^ state.zzmp;

        // Uses the zzmp just updated; a read of zzmp above this point sees the incoming value.
        state.zzoD = state.zznA | state.zzmp;

        state.zzos = state.zzmU ^ state.zzos;
        state.zzoN = state.zzos ^ state.zzoN;
        // From here many fields are combined with zzoN and then with zzlW. Each reads its own
        // incoming value before writing it, so the steps must keep this order.
        state.zzoe = state.zzoe & state.zzoN;

        state.zzoe = state.zzpj ^ state.zzoe;

        state.zznc = state.zznc & state.zzoN;
        state.zznc = state.zznN ^ state.zznc;
        state.zznc = state.zznc & ~state.zzlW;
        state.zznc = state.zzoe ^ state.zznc;

        state.zzoe = state.zzoN & ~state.zznx;

        state.zzoe = state.zzpn ^ state.zzoe;

        // OR with zzlW sets every zzlW bit in zzoe, while the AND form used for zznK keeps only
        // zzlW bits. With zzlW=0011 and zzoe=0100 the OR gives 0111.
        state.zzoe = state.zzoe | state.zzlW;

        state.zzpn = state.zzoN & ~state.zzoG;

        state.zzpn = state.zzmn ^ state.zzpn;

        state.zzpn = state.zzpn | state.zzlW;

        state.zznK = state.zzoN & ~state.zznK;

        state.zznK = state.zzoG ^ state.zznK;

        state.zznK = state.zzlW & state.zznK;

        state.zzmY = state.zzmY & state.zzoN;
        state.zzmY = state.zzmI ^ state.zzmY;

        // zzpj was read above as an input to zzoe and is written only now, so its incoming value
        // reaches both zzoe and this new zzpj.
        state.zzpj = state.zzoN | state.zzpj;

        state.zzpj = state.zznx ^ state.zzpj;

        state.zzoe = state.zzpj ^ state.zzoe;

        state.zznK = state.zzpj ^ state.zznK;

        state.zznS = state.zznS ^ state.zzoN;

        state.zzpn = state.zznS ^ state.zzpn;

        state.zzpf = state.zzoN & state.zzpf;

        state.zzpf = state.zznN ^ state.zzpf;

        state.zzpf = state.zzpf | state.zzlW;

        state.zzpf = state.zzmY ^ state.zzpf;

        // Reads zzmn before it is XORed with zzoN a little further down, so zzmY uses the incoming
        // zzmn while zznN uses the updated one.
        state.zzmY = state.zzmn & ~state.zzoN;
        state.zzmY = state.zzlW | state.zzmY;

        state.zznN = state.zzoN & ~state.zznN;
        state.zznN = state.zznL ^ state.zznN;

        state.zzmY = state.zznN ^ state.zzmY;

        state.zznN = state.zzoN & ~state.zzms;
        state.zznN = state.zzno ^ state.zznN;
        state.zznN = state.zznN & ~state.zzlW;

        state.zzmn = state.zzmn ^ state.zzoN;
        state.zznN = state.zzmn ^ state.zznN;

        state.zzoA = state.zzoN & ~state.zzoA;

        state.zzoA = state.zzoW ^ state.zzoA;

        state.zzoA = state.zzlW | state.zzoA;

        state.zzpv = state.zzoN & state.zzpv;

        state.zzpv = state.zzpx ^ state.zzpv;

        state.zzoA = state.zzpv ^ state.zzoA;

        // zzmB & ~zzlZ goes into both zzpv and zzpx. zzpv stays unchanged until it is XORed with
        // zznH much further down, while zzpx is extended at once.
        state.zzpv = state.zzmB & ~state.zzlZ;

        state.zzpx = state.zzmB & ~state.zzlZ;

        state.zzpx = state.zzom ^ state.zzpx;

        state.zzpx = state.zzpx & ~state.zzol;

        // zzoW holds zzoS | zzlZ only for the three zzmB & ~zzoW copies below, then is replaced by
        // zzoS & zzlZ.
        state.zzoW = state.zzoS | state.zzlZ;

        state.zzmn = state.zzmB & ~state.zzoW;

        state.zzno = state.zzmB & ~state.zzoW;

        state.zzno = state.zzom ^ state.zzno;

        state.zzom = state.zzmB & ~state.zzoW;

        // zzoW ^ (zzmB & ~zzoW) equals zzoW | zzmB, since the added bits lie outside zzoW. With
        // zzoW=0101 and zzmB=0011: 0101 ^ 0010 = 0111.
        state.zzom = state.zzoW ^ state.zzom;

        state.zzoW = state.zzoS & state.zzlZ;

        state.zznL = state.zzlZ & ~state.zzoS;

        state.zzpx = state.zznL ^ state.zzpx;

        state.zzpx = state.zzmT | state.zzpx;

        state.zzpx = state.zzmR ^ state.zzpx;

        state.zzmR = state.zzmB & ~state.zznL;

        state.zzmR = state.zznL ^ state.zzmR;

        state.zzmR = state.zzol & ~state.zzmR;

        state.zzmR = state.zzoI ^ state.zzmR;

        state.zzmR = state.zzmT | state.zzmR;

        // With zznL = zzlZ & ~zzoS, zzlZ & ~zznL reduces to zzlZ & zzoS. For zzlZ=1100 and
        // zzoS=1010, zznL=0100 and zzoI=1000.
        state.zzoI = state.zzlZ & ~state.zznL;

        state.zznS = state.zzol | state.zzoI;

        // Reads zznH's incoming value before rewriting it; this is where the value left by the
        // last statement of a previous call comes back in.
        state.zznH = state.zzoI ^ state.zznH;
        state.zzpp = state.zznH ^ state.zzpp;

        // (zzmB & zznL) ^ zznL leaves zznL & ~zzmB in zznH.
        state.zznH = state.zzmB & state.zznL;
        state.zznH = state.zznL ^ state.zznH;

        state.zzpj = state.zznH & state.zzol;
        state.zzpj = state.zzoI ^ state.zzpj;

        state.zzpj = state.zzmT | state.zzpj;

        state.zzni = state.zznH ^ state.zzni;

        state.zzni = state.zzmT | state.zzni;

        state.zzoI = state.zzol | state.zznH;
        state.zzoI = state.zzoC ^ state.zzoI;

        state.zzpj = state.zzoI ^ state.zzpj;

        state.zznS = state.zznH ^ state.zznS;
        state.zznS = state.zznS & ~state.zzmT;
        // zznH is rewritten as zzoS ^ zzlZ after its last use above. Nothing writes it again until
        // the last statement of the method, so every later read sees this value.
        state.zznH = state.zzoS ^ state.zzlZ;

        state.zznQ = state.zznH ^ state.zznQ;
        state.zznQ = state.zznQ & ~state.zzol;
        state.zznQ = state.zzom ^ state.zznQ;

        state.zznS = state.zznQ ^ state.zznS;
        state.zznS = state.zzon & ~state.zznS;
        state.zznS = state.zzpj ^ state.zznS;
        // zzoz and zzme drive the group below, with zzmC and zznV as masks. zznS here is scratch
        // that is later XORed with zznN and then into zzoM.
        state.zzoz = state.zznS ^ state.zzoz;

        state.zznS = state.zzmu & state.zzoz;
        state.zznS = state.zznS & ~state.zzmC;

        state.zznS = state.zznV | state.zznS;

        state.zzpj = state.zzme ^ state.zzoz;

        state.zznQ = state.zzmu & state.zzpj;

        // zzpj was just set to zzme ^ zzoz, so zzom becomes zzme ^ zzoz ^ zzmu.
        state.zzom = state.zzpj ^ state.zzmu;

        state.zzoI = state.zzme & ~state.zzoz;

        state.zzoC = state.zzmu & state.zzoI;
        state.zzoC = state.zzme ^ state.zzoC;

        state.zznx = state.zzoC | state.zzmC;

        state.zznx = state.zzme ^ state.zznx;

        state.zznx = state.zznV | state.zznx;

        state.zzoG = state.zzmu & state.zzoI;

        state.zzos = state.zzmC & ~state.zzoG;
        state.zzos = state.zzme ^ state.zzos;

        state.zzmU = state.zzmC & ~state.zzoG;
        state.zzmU = state.zzpj ^ state.zzmU;

        state.zzoG = state.zzmC & state.zzoG;
        state.zzoG = state.zzmu ^ state.zzoG;
        state.zzoG = state.zzoG & ~state.zznV;
        state.zzoG = state.zzmU ^ state.zzoG;

        state.zzmU = state.zzmu & ~state.zzoI;
        state.zzmU = state.zzoz ^ state.zzmU;

        // zzmu & ~zzoz XORed with zzoz gives zzoz | zzmu. The result feeds zzoM and, once masked
        // by ~zzmC, zzlV.
        state.zzlV = state.zzmu & ~state.zzoz;
        state.zzlV = state.zzoz ^ state.zzlV;

        state.zzoM = state.zzlV & ~state.zzmC;
        state.zzoM = state.zzmu ^ state.zzoM;

        state.zzoM = state.zznV | state.zzoM;

        state.zzlV = state.zzlV & ~state.zzmC;

        state.zzpn = state.zzoz & ~state.zzpn;
        state.zzpn = state.zznK ^ state.zzpn;
        // zzmF gets its new value here. Every read of zzmF above saw the incoming value, and every
        // read below sees this one.
        state.zzmF = state.zzpn ^ state.zzmF;

        state.zzpn = state.zzmb ^ state.zzmF;

        state.zznK = state.zzmb & state.zzmF;

        // zzmF & ~(zzmb & zzmF) reduces to zzmF & ~zzmb, the same as zznR on the next line.
        // Likewise zzor below equals zzpk, as (zzmb | zzmF) & ~zzmF is zzmb & ~zzmF.
        state.zznk = state.zzmF & ~state.zznK;

        state.zznR = state.zzmF & ~state.zzmb;

        state.zznn = state.zzmb | state.zzmF;

        state.zzor = state.zznn & ~state.zzmF;

        state.zzpk = state.zzmb & ~state.zzmF;

        state.zzpf = state.zzoz & ~state.zzpf;
        state.zzpf = state.zzoe ^ state.zzpf;
        state.zznF = state.zzpf ^ state.zznF;

        state.zzpf = state.zzoz & state.zzme;
        state.zzpf = state.zzmu & state.zzpf;
        state.zzpf = state.zzoI ^ state.zzpf;
        state.zzpf = state.zzmC & state.zzpf;

        // zzoe now holds zzme | zzoz. It masks zzmu for zzpe, forms zzoI with zzmu, and reaches
        // zznQ and zznN further down.
        state.zzoe = state.zzme | state.zzoz;
        state.zzpe = state.zzmu & ~state.zzoe;
        state.zzpe = state.zzoI ^ state.zzpe;
        state.zzpe = state.zzpe & ~state.zzmC;

        state.zzoI = state.zzoe ^ state.zzmu;

        state.zzpf = state.zzoI ^ state.zzpf;

        state.zznx = state.zzpf ^ state.zznx;

        state.zznQ = state.zzoe ^ state.zznQ;
        state.zznQ = state.zznQ | state.zzmC;
        state.zznQ = state.zzoC ^ state.zznQ;

        state.zznc = state.zzoz & ~state.zznc;
        state.zznc = state.zzoA ^ state.zznc;
        state.zznj = state.zznc ^ state.zznj;

        state.zznc = state.zzmu & ~state.zzoz;
        state.zznc = state.zzmC & ~state.zznc;

        state.zzoA = state.zzmu & state.zzoz;
        state.zzoA = state.zzpj ^ state.zzoA;

        state.zzoA = state.zzoA | state.zzmC;
        state.zzoA = state.zzme ^ state.zzoA;

        state.zzoA = state.zzoA & ~state.zznV;
        state.zzoA = state.zznQ ^ state.zzoA;

        state.zzoA = state.zzlW & ~state.zzoA;
        state.zzoA = state.zznx ^ state.zzoA;

        state.zzoy = state.zzoA ^ state.zzoy;

        state.zznN = state.zzoz & ~state.zznN;
        state.zznN = state.zzmY ^ state.zznN;
        state.zzmj = state.zznN ^ state.zzmj;

        state.zznN = state.zzoz & ~state.zzme;

        // zznN was just set to zzoz & ~zzme, so zzoz & ~zznN reduces to zzoz & zzme.
        state.zzmY = state.zzoz & ~state.zznN;
        state.zzmY = state.zzmC & ~state.zzmY;

        state.zzmY = state.zznV | state.zzmY;
        state.zzmY = state.zzos ^ state.zzmY;

        state.zzmY = state.zzlW & ~state.zzmY;

        state.zzlV = state.zznN ^ state.zzlV;

        state.zzlV = state.zznV | state.zzlV;
        state.zzlV = state.zzpe ^ state.zzlV;

        state.zzlV = state.zzlW & state.zzlV;
        state.zzlV = state.zzoG ^ state.zzlV;

        // The new zzmH, combined with zzmz, zzmP and zzmb, is the base of the next group, which
        // fills many fields that are then gated by zznF.
        state.zzmH = state.zzlV ^ state.zzmH;
        state.zzlV = state.zzmH & state.zzmz;
        state.zzoG = state.zzmP & state.zzlV;
        state.zzoG = state.zzmH ^ state.zzoG;

        state.zzoG = state.zznF & ~state.zzoG;

        state.zzpe = state.zzmP & state.zzlV;

        state.zzos = state.zzmP & ~state.zzmH;
        state.zzos = state.zzmz ^ state.zzos;

        state.zzos = state.zzos | state.zznF;

        state.zzoA = state.zzmH & state.zzmb;

        state.zznx = state.zzmb & ~state.zzoA;

        // zzpy still holds the zzmP & zzmz copy made earlier; the XOR with zzmH starts its own
        // chain here.
        state.zzpy = state.zzmH ^ state.zzpy;

        state.zznQ = state.zzmP & ~state.zzmH;

        state.zzpj = state.zzmH & ~state.zzmb;

        state.zzpf = state.zzmz ^ state.zzmH;

        state.zzoI = state.zzmP & ~state.zzpf;
        state.zzoI = state.zzmz ^ state.zzoI;
        state.zzoI = state.zznF & state.zzoI;
        state.zzoI = state.zzmH ^ state.zzoI;

        state.zzny = state.zzmP & ~state.zzpf;
        state.zzny = state.zzlV ^ state.zzny;
        state.zzny = state.zzny & ~state.zznF;

        state.zzpt = state.zzmP & state.zzpf;

        state.zzpg = state.zzmP & state.zzpf;

        state.zznq = state.zzpf ^ state.zznq;
        state.zznq = state.zznq & ~state.zznF;

        state.zzpd = state.zzmP & ~state.zzpf;

        state.zzpo = state.zzmH & state.zzmj;

        state.zzpu = state.zzmz | state.zzmH;

        state.zznQ = state.zzpu ^ state.zznQ;

        state.zzob = state.zznQ | state.zznF;
        state.zzob = state.zzpg ^ state.zzob;

        state.zzoG = state.zznQ ^ state.zzoG;

        state.zzpu = state.zzmP & ~state.zzpu;
        state.zzpu = state.zzlV ^ state.zzpu;

        state.zznq = state.zzpu ^ state.zznq;

        state.zzpu = state.zznF & state.zzpu;

        state.zzlV = state.zzmb & ~state.zzmH;

        state.zznQ = state.zzmz & ~state.zzmH;

        state.zzpt = state.zznQ ^ state.zzpt;

        state.zzos = state.zzpt ^ state.zzos;

        state.zzpt = state.zznQ | state.zznF;

        state.zzpq = state.zzmP & ~state.zznQ;

        state.zzpm = state.zznQ ^ state.zzpm;

        state.zznP = state.zzpm & ~state.zznF;
        state.zznP = state.zzpy ^ state.zznP;

        state.zzpm = state.zzpm & ~state.zznF;
        state.zzpm = state.zzmz ^ state.zzpm;

        // zznQ is zzmz & ~zzmH at this point, so OR with zzmH gives zzmz | zzmH.
        state.zznQ = state.zznQ | state.zzmH;

        state.zzpb = state.zzmP & state.zznQ;

        state.zzpb = state.zzpb & ~state.zznF;

        state.zzpd = state.zznQ ^ state.zzpd;
        state.zzpd = state.zznF & state.zzpd;
        state.zzpd = state.zzpg ^ state.zzpd;

        state.zzpg = state.zzmP & state.zznQ;
        state.zzpg = state.zznQ ^ state.zzpg;

        state.zzpg = state.zzpg & ~state.zznF;

        state.zzpg = state.zzpy ^ state.zzpg;

        // (zzmH | zzmb) & ~zzmb reduces to zzmH & ~zzmb.
        state.zzpy = state.zzmH | state.zzmb;

        state.zznQ = state.zzpy & ~state.zzmb;

        state.zzod = state.zzmj | state.zznQ;

        state.zzoT = state.zzmH & ~state.zzmz;

        state.zzpe = state.zzoT ^ state.zzpe;

        state.zzpu = state.zzpe ^ state.zzpu;

        state.zzpe = state.zzpe & ~state.zznF;
        state.zzpe = state.zzmH ^ state.zzpe;

        state.zzpq = state.zzoT ^ state.zzpq;

        state.zzpt = state.zzpq ^ state.zzpt;

        state.zzpq = state.zzmP & state.zzoT;
        state.zzpq = state.zzpf ^ state.zzpq;

        state.zzpb = state.zzpq ^ state.zzpb;

        state.zzng = state.zzoT ^ state.zzng;
        state.zzpq = state.zzng & ~state.zznF;
        state.zzpq = state.zzoT ^ state.zzpq;

        state.zzng = state.zzng & ~state.zznF;
        state.zzng = state.zzmP ^ state.zzng;
        // zzoT is replaced by zzmH ^ zzmb only after its last use as zzmH & ~zzmz above.
        state.zzoT = state.zzmH ^ state.zzmb;

        state.zzpf = state.zzmu & state.zznN;

        state.zznc = state.zzpf ^ state.zznc;
        state.zznc = state.zznc & ~state.zznV;

        state.zzpf = state.zzmC & ~state.zznN;
        state.zzpf = state.zzom ^ state.zzpf;

        state.zznc = state.zzpf ^ state.zznc;

        state.zzmY = state.zznc ^ state.zzmY;
        state.zzmY = state.zzmY ^ state.zzmB;

        state.zznN = state.zzmu & ~state.zznN;
        state.zznN = state.zzoe ^ state.zznN;

        state.zzoe = state.zzmC & ~state.zznN;
        state.zzoe = state.zzmU ^ state.zzoe;

        state.zzoM = state.zzoe ^ state.zzoM;
        state.zzoM = state.zzlW & ~state.zzoM;

        state.zznN = state.zzmC & state.zznN;
        state.zznN = state.zzoC ^ state.zznN;
        state.zznS = state.zznN ^ state.zznS;

        state.zzoM = state.zznS ^ state.zzoM;
        state.zzmN = state.zzoM ^ state.zzmN;

        state.zzoM = state.zzmb & state.zzmN;

        state.zznS = state.zzmb & state.zzmN;

        // zzor still holds zzmb & ~zzmF here; the new zzor keeps the zzmN bits outside it.
        state.zzor = state.zzmN & ~state.zzor;

        state.zzmn = state.zznH ^ state.zzmn;
        state.zzpw = state.zzmn ^ state.zzpw;

        state.zzpv = state.zznH ^ state.zzpv;
        state.zzmM = state.zzpv ^ state.zzmM;

        state.zzmR = state.zzmM ^ state.zzmR;

        state.zzmM = state.zzmB & ~state.zznH;
        state.zzmM = state.zzoS ^ state.zzmM;
        state.zzmM = state.zzmM & ~state.zzmT;

        state.zzmM = state.zzno ^ state.zzmM;
        state.zzmM = state.zzon & ~state.zzmM;

        state.zzmM = state.zzmR ^ state.zzmM;
        state.zzmo = state.zzmM ^ state.zzmo;

        // (zzlY | zzmo) & ~zzlY reduces to zzmo & ~zzlY. The same value is formed again further
        // down, after zzmM has held zzmo & zzlY in between.
        state.zzmM = state.zzlY | state.zzmo;
        state.zzmM = state.zzmM & ~state.zzlY;

        state.zzmR = state.zzmE | state.zzmM;
        state.zzmR = state.zzlY ^ state.zzmR;

        state.zzno = state.zzmE | state.zzmM;

        state.zzoS = state.zzmE | state.zzmM;

        state.zzpv = state.zzmE | state.zzmM;

        state.zzmn = state.zzlY & ~state.zzmo;
        state.zzmn = state.zzmn & ~state.zzmE;
        state.zzmn = state.zzmM ^ state.zzmn;
        state.zzmn = state.zzoE & ~state.zzmn;

        // zzmM now holds zzmo & zzlY, so zznN on the next line becomes zzlY & ~zzmo.
        state.zzmM = state.zzmo & state.zzlY;

        state.zznN = state.zzlY & ~state.zzmM;

        state.zzoC = state.zzmE | state.zznN;
        state.zzoC = state.zzmM ^ state.zzoC;

        state.zzmM = state.zzmo & ~state.zzlY;

        state.zzno = state.zzmM ^ state.zzno;
        state.zzno = state.zzoE & ~state.zzno;

        state.zzoe = state.zzmM & ~state.zzmE;
        state.zzoe = state.zzoE & ~state.zzoe;

        state.zzmM = state.zzmM & ~state.zzmE;
        state.zzmM = state.zznN ^ state.zzmM;
        state.zzno = state.zzmM ^ state.zzno;

        state.zzoe = state.zzmM ^ state.zzoe;

        state.zzmM = state.zzoE & state.zzmo;

        state.zznN = state.zzmo ^ state.zzlY;

        state.zzoS = state.zznN ^ state.zzoS;
        state.zzmM = state.zzoS ^ state.zzmM;

        state.zzoS = state.zzoE & state.zznN;
        state.zzoS = state.zzmR ^ state.zzoS;
        state.zzoS = state.zzoS & state.zzmg;

        state.zzmR = state.zzmE | state.zznN;
        state.zzmR = state.zzmo ^ state.zzmR;

        state.zzmn = state.zzmR ^ state.zzmn;
        state.zzoS = state.zzmn ^ state.zzoS;

        // The two results are the zzoo bits outside zzoS and the zzoS bits outside zzoo, so zzoS
        // has to be read here before the next line narrows it.
        state.zzmn = state.zzoo & ~state.zzoS;

        state.zzoS = state.zzoS & ~state.zzoo;

        state.zzmR = state.zzmE | state.zznN;
        state.zzmR = state.zzlY ^ state.zzmR;

        state.zzmU = state.zzoE & ~state.zzmR;
        state.zzmU = state.zzpv ^ state.zzmU;
        state.zzmU = state.zzmg & state.zzmU;
        state.zzmU = state.zzno ^ state.zzmU;

        state.zzmn = state.zzmU ^ state.zzmn;
        state.zznf = state.zzmn ^ state.zznf;

        // Each field in this run becomes (zznf & x) ^ y or (zznf & ~x) ^ y: where zznf is 0 the
        // bit comes from y alone. With zznf=1100, zzpq=1010 and zzpe=0110, zzpq becomes 1000 ^
        // 0110 = 1110.
        state.zzpq = state.zznf & state.zzpq;
        state.zzpq = state.zzpe ^ state.zzpq;

        state.zzoG = state.zznf & state.zzoG;
        state.zzoG = state.zzpt ^ state.zzoG;

        state.zznP = state.zznf & ~state.zznP;
        state.zznP = state.zzpg ^ state.zznP;

        state.zzpm = state.zznf & ~state.zzpm;
        state.zzpm = state.zzpb ^ state.zzpm;

        state.zzny = state.zznf & ~state.zzny;
        state.zzny = state.zznq ^ state.zzny;

        state.zzob = state.zznf & state.zzob;
        state.zzob = state.zzpd ^ state.zzob;

        state.zzpu = state.zznf & ~state.zzpu;
        state.zzpu = state.zzos ^ state.zzpu;

        state.zzng = state.zznf & state.zzng;
        state.zzng = state.zzoI ^ state.zzng;

        state.zzoS = state.zzmU ^ state.zzoS;
        state.zzmV = state.zzoS ^ state.zzmV;

        state.zzmR = state.zzoE & ~state.zzmR;
        state.zzmR = state.zzlY ^ state.zzmR;
        state.zzmR = state.zzmg & ~state.zzmR;
        state.zzmR = state.zzmM ^ state.zzmR;

        state.zznN = state.zzoE & state.zznN;
        state.zznN = state.zzoC ^ state.zznN;
        state.zznN = state.zzmg & state.zznN;
        state.zznN = state.zzoe ^ state.zznN;

        state.zzoe = state.zzoo & ~state.zznN;
        state.zzoe = state.zzmR ^ state.zzoe;

        state.zzmf = state.zzoe ^ state.zzmf;
        // (zzmf & ~zzmJ) ^ zzmJ is zzmf | zzmJ, while zzmM below, (zzmf & zzmJ) ^ zzmJ, is zzmJ &
        // ~zzmf.
        state.zzoe = state.zzmf & ~state.zzmJ;
        state.zzoe = state.zzmJ ^ state.zzoe;

        state.zzoC = state.zzmf & state.zzmJ;

        state.zzmM = state.zzmf & state.zzmJ;
        state.zzmM = state.zzmJ ^ state.zzmM;

        state.zzoS = state.zzmM & ~state.zzoy;
        state.zzoS = state.zzoC ^ state.zzoS;

        state.zzmM = state.zzmM & ~state.zzoy;

        state.zzoC = state.zzmf & ~state.zzmJ;

        state.zznN = state.zznN & ~state.zzoo;
        state.zznN = state.zzmR ^ state.zznN;
        state.zznN = state.zznN ^ state.zzon;

        state.zzmR = state.zznN & ~state.zznz;

        // (zznN & ~zznz) | zznz is zznN | zznz, the same value stored into zzoI on the next line;
        // each copy is later combined differently.
        state.zzmU = state.zzmR | state.zznz;

        state.zzoI = state.zznN | state.zznz;

        state.zzos = state.zznj | state.zzoI;

        state.zzpd = state.zznj | state.zzoI;

        state.zznq = state.zznN ^ state.zznz;

        state.zzpb = state.zznz & state.zznN;

        state.zzpg = state.zznz & ~state.zznN;

        state.zzpd = state.zzpg ^ state.zzpd;

        // zzpg is zznz & ~zznN here, so zznz & ~zzpg reduces to zznz & zznN, equal to zzpb.
        state.zzpt = state.zznz & ~state.zzpg;

        state.zzpe = state.zzmB & state.zznH;
        state.zzpe = state.zzoW ^ state.zzpe;

        state.zzop = state.zzpe ^ state.zzop;
        state.zzop = state.zzop & ~state.zzmT;

        state.zzop = state.zzpw ^ state.zzop;
        state.zzop = state.zzon & state.zzop;
        state.zzop = state.zzpx ^ state.zzop;
        // zzow gets its new value; many of the fields below take the form zzow & ~x, XOR a
        // partner, then OR with zzmy.
        state.zzow = state.zzop ^ state.zzow;

        state.zzop = state.zzlU ^ state.zzow;

        state.zzpx = state.zzmE | state.zzow;

        state.zzpw = state.zzow & ~state.zzmQ;
        state.zzpw = state.zzoF ^ state.zzpw;
        state.zzpw = state.zzmy | state.zzpw;

        state.zzpe = state.zznU & ~state.zzow;
        state.zzpe = state.zzpz ^ state.zzpe;
        state.zzpe = state.zzmy | state.zzpe;

        state.zzoU = state.zzow & ~state.zzoU;
        state.zzoU = state.zzlX ^ state.zzoU;
        state.zzpw = state.zzoU ^ state.zzpw;

        state.zzoU = state.zzow & state.zzmi;

        state.zzoU = state.zzmm ^ state.zzoU;

        state.zzoU = state.zzmy | state.zzoU;

        state.zzoU = state.zzop ^ state.zzoU;

        state.zzoF = state.zzow & ~state.zzoF;
        state.zzoF = state.zzmQ ^ state.zzoF;
        state.zzoF = state.zzmy | state.zzoF;

        // (zzow & zznU) ^ zznU is zznU & ~zzow. The next two lines give zzmQ & zzmy, because (zzmQ
        // & ~zzmy) ^ zzmQ keeps only the zzmy bits.
        state.zzmQ = state.zzow & state.zznU;

        state.zzmQ = state.zznU ^ state.zzmQ;

        state.zzop = state.zzmQ & ~state.zzmy;
        state.zzop = state.zzmQ ^ state.zzop;

        state.zzop = state.zzop | state.zzmG;

        state.zzmQ = state.zzow & ~state.zznJ;

        state.zzmm = state.zznY & state.zzmQ;

        state.zzlX = state.zzmQ ^ state.zznY;

        state.zzlX = state.zzlX & state.zzmE;

        state.zzlX = state.zzlX & ~state.zzpz;

        state.zzoW = state.zzmQ & state.zzmE;

        state.zzpa = state.zzow & ~state.zzpa;
        state.zzpa = state.zzoB ^ state.zzpa;

        state.zzml = state.zzpa ^ state.zzml;

        state.zzop = state.zzml ^ state.zzop;

        state.zzoc = state.zzop ^ state.zzoc;

        state.zzop = state.zzmJ ^ state.zzoc;

        state.zzml = state.zzop ^ state.zzmf;

        state.zzml = state.zzml | state.zzoy;

        state.zzpa = state.zzmf & ~state.zzop;

        state.zzoB = state.zzmf & ~state.zzop;
        state.zzoB = state.zzop ^ state.zzoB;

        state.zzoB = state.zzoB | state.zzoy;

        state.zzmn = state.zzoc & ~state.zzmJ;

        state.zzoC = state.zzmn ^ state.zzoC;
        state.zzoC = state.zzoy & state.zzoC;
        state.zzoC = state.zzoe ^ state.zzoC;

        state.zzno = state.zzoc & ~state.zzmn;
        state.zzno = state.zzmf & ~state.zzno;
        state.zzno = state.zzmn ^ state.zzno;

        state.zzno = state.zzno | state.zzoy;

        state.zzpv = state.zzmf & state.zzmn;
        state.zzpv = state.zzpv & ~state.zzoy;

        state.zznc = state.zzmn & ~state.zzoy;
        state.zznc = state.zzmf ^ state.zznc;

        state.zzpf = state.zzmn ^ state.zzmf;

        state.zzom = state.zzpf | state.zzoy;
        state.zzom = state.zzoe ^ state.zzom;

        state.zzoe = state.zzmf & ~state.zzmn;
        state.zzoe = state.zzop ^ state.zzoe;

        state.zzop = state.zzoe | state.zzoy;

        state.zzoe = state.zzoe ^ state.zzoy;

        state.zzmc = state.zzmJ & ~state.zzoc;
        state.zzpa = state.zzmc ^ state.zzpa;

        state.zzmM = state.zzpa ^ state.zzmM;

        state.zzpa = state.zzoc | state.zzmc;

        state.zznB = state.zzmf & state.zzpa;
        state.zznB = state.zzmc ^ state.zznB;

        state.zzpr = state.zzoy & state.zzpa;
        state.zzpr = state.zzpf ^ state.zzpr;

        state.zzpf = state.zzmf & state.zzpa;
        state.zzpf = state.zzmn ^ state.zzpf;
        state.zzpf = state.zzpf ^ state.zzoy;

        state.zzoY = state.zzmf & state.zzpa;
        state.zzoY = state.zzoc ^ state.zzoY;
        state.zzoY = state.zzoY | state.zzoy;

        state.zzmc = state.zzmf & state.zzmc;
        state.zzmc = state.zzmn ^ state.zzmc;
        state.zzoY = state.zzmc ^ state.zzoY;

        state.zzmc = state.zzmf & state.zzoc;
        state.zzno = state.zzmc ^ state.zzno;

        state.zzmc = state.zzmf & state.zzoc;

        state.zzmn = state.zzmJ & state.zzoc;
        state.zzmc = state.zzmn ^ state.zzmc;

        state.zzoB = state.zzmc ^ state.zzoB;

        state.zzmn = state.zzmn ^ state.zzmf;
        state.zzop = state.zzmn ^ state.zzop;

        state.zzmn = state.zzoc | state.zzmJ;
        state.zzmn = state.zzmf & ~state.zzmn;
        state.zzmn = state.zzpa ^ state.zzmn;
        state.zzmn = state.zzmn & ~state.zzoy;
        state.zzmn = state.zznB ^ state.zzmn;

        state.zznM = state.zzow & ~state.zznM;

        state.zznM = state.zznO ^ state.zznM;

        state.zznM = state.zznM & ~state.zzmy;

        // zznO is replaced by zznJ ^ zzow only after its incoming value was read into zznM.
        state.zznO = state.zznJ ^ state.zzow;

        state.zzoW = state.zznO ^ state.zzoW;
        state.zzoW = state.zzpz | state.zzoW;

        state.zznB = state.zznY & state.zzow;

        state.zzpa = state.zznJ & state.zzow;

        state.zznB = state.zzpa ^ state.zznB;
        state.zznB = state.zzmE | state.zznB;

        state.zzmc = state.zznY & ~state.zzpa;
        state.zzmc = state.zzpa ^ state.zzmc;
        state.zzmc = state.zzmc & ~state.zzpz;

        state.zzoR = state.zznY & ~state.zzpa;
        state.zzoR = state.zzmQ ^ state.zzoR;
        state.zzoR = state.zzoR & ~state.zzmE;

        state.zzox = state.zznY & ~state.zzpa;
        state.zzox = state.zzow ^ state.zzox;
        state.zzoR = state.zzox ^ state.zzoR;
        state.zzlX = state.zzoR ^ state.zzlX;
        state.zzlX = state.zzoE | state.zzlX;

        state.zzoR = state.zznY & state.zzpa;
        state.zzoR = state.zzmQ ^ state.zzoR;
        state.zzoR = state.zzoR & ~state.zzmE;

        state.zzox = state.zzow & ~state.zzpa;
        state.zzox = state.zznY & ~state.zzox;

        state.zzoO = state.zznY & state.zzpa;

        state.zzoO = state.zzmE | state.zzoO;
        state.zzoO = state.zznO ^ state.zzoO;

        state.zzmc = state.zzoO ^ state.zzmc;
        state.zzlX = state.zzmc ^ state.zzlX;
        state.zzoh = state.zzlX ^ state.zzoh;

        state.zzmU = state.zzoh & state.zzmU;

        state.zzmU = state.zzpg ^ state.zzmU;

        state.zzmU = state.zznj | state.zzmU;

        // (zzoh & ~zzpg) ^ zzpg equals zzoh | zzpg, while the similar form (zzoh & zzpg) ^ zzpg
        // used further down gives zzpg & ~zzoh.
        state.zzlX = state.zzoh & ~state.zzpg;

        state.zzlX = state.zzpg ^ state.zzlX;

        state.zzmc = state.zznj | state.zzlX;

        state.zzoO = state.zzoh & ~state.zzpg;

        state.zznO = state.zzoh & state.zzpg;

        state.zznO = state.zznz ^ state.zznO;

        state.zzno = state.zzoh & state.zzno;

        state.zzno = state.zzop ^ state.zzno;

        state.zzop = state.zzoh & state.zznN;

        state.zzop = state.zznq ^ state.zzop;

        state.zzoK = state.zznj | state.zzop;

        state.zzoq = state.zznj | state.zzop;

        state.zznh = state.zzoh & state.zznq;

        state.zzos = state.zznh ^ state.zzos;

        state.zznh = state.zzoh & state.zzmR;

        state.zzoH = state.zzoh & state.zznN;
        state.zzoH = state.zzoH & ~state.zznj;

        state.zzoH = state.zznO ^ state.zzoH;

        state.zzml = state.zzoh & ~state.zzml;

        state.zzml = state.zznc ^ state.zzml;

        state.zzml = state.zzoZ & state.zzml;

        state.zzmR = state.zzmR ^ state.zzoh;

        state.zzmR = state.zznj | state.zzmR;
        state.zzmR = state.zzlX ^ state.zzmR;

        state.zzlX = state.zzoh & state.zzpg;
        state.zzlX = state.zzpg ^ state.zzlX;
        state.zzlX = state.zzlX & ~state.zznj;

        state.zznc = state.zznj & ~state.zzoh;

        // The new zzpg starts from zzoh & zzpg, so the old zzpg still shapes it; all earlier reads
        // of zzpg in this group come before this write.
        state.zzpg = state.zzoh & state.zzpg;
        state.zzpg = state.zznN ^ state.zzpg;
        state.zzpg = state.zznj | state.zzpg;

        state.zznO = state.zzoh & ~state.zznN;
        state.zznO = state.zznz ^ state.zznO;

        state.zznG = state.zznO & state.zznj;
        state.zznG = state.zzop ^ state.zznG;

        state.zzoq = state.zznO ^ state.zzoq;

        state.zzpb = state.zzoh & state.zzpb;
        state.zzpb = state.zzoI ^ state.zzpb;

        state.zzoK = state.zzpb ^ state.zzoK;

        state.zzpb = state.zzoh & ~state.zznz;
        state.zzpb = state.zznN ^ state.zzpb;

        state.zzpg = state.zzpb ^ state.zzpg;

        state.zzoY = state.zzoh & ~state.zzoY;
        state.zzoY = state.zzmn ^ state.zzoY;

        state.zzpb = state.zzoh & ~state.zznN;
        state.zzpb = state.zzoI ^ state.zzpb;

        state.zzpv = state.zzoh & ~state.zzpv;
        state.zzpv = state.zzoe ^ state.zzpv;

        state.zzml = state.zzpv ^ state.zzml;

        state.zzmi = state.zzml ^ state.zzmi;

        state.zzml = state.zzoh & ~state.zznq;
        state.zzml = state.zzpt ^ state.zzml;

        state.zzml = state.zznj | state.zzml;
        state.zzml = state.zzpb ^ state.zzml;

        state.zzpb = state.zzoh & state.zznN;
        state.zzpb = state.zznN ^ state.zzpb;

        state.zzmc = state.zzpb ^ state.zzmc;

        state.zzpf = state.zzpf | state.zzoh;
        state.zzpf = state.zzmn ^ state.zzpf;

        state.zzoB = state.zzoh & ~state.zzoB;
        state.zzoB = state.zzoC ^ state.zzoB;
        state.zzoB = state.zzoB & state.zzoZ;

        state.zzoB = state.zzno ^ state.zzoB;
        state.zznV = state.zzoB ^ state.zznV;

        state.zzmM = state.zzoh & state.zzmM;
        state.zzmM = state.zzoS ^ state.zzmM;

        state.zzmM = state.zzoZ & ~state.zzmM;
        state.zzmM = state.zzoY ^ state.zzmM;
        // zzns is XORed in as the last step; zzoY then stores the bitwise complement of zzmM, so a
        // zzmM bit of 1 gives a zzoY bit of 0.
        state.zzmM = state.zzmM ^ state.zzns;
        state.zzoY = ~state.zzmM;

        state.zzom = state.zzoh & ~state.zzom;
        state.zzom = state.zzpr ^ state.zzom;

        state.zzom = state.zzoZ & ~state.zzom;
        state.zzom = state.zzpf ^ state.zzom;

        // zzmE still holds its incoming value here; it is rewritten from itself only further down.
        state.zzom = state.zzom ^ state.zzmE;

        state.zzpf = ~state.zzom;

        state.zznq = state.zznq ^ state.zzoh;
        state.zzmU = state.zznq ^ state.zzmU;

        state.zzoL = state.zzow & state.zzoL;
        state.zzoL = state.zzpz ^ state.zzoL;

        state.zzoF = state.zzoL ^ state.zzoF;
        state.zzoF = state.zzmG | state.zzoF;

        state.zzoL = state.zznY & state.zzow;
        state.zzoL = state.zzow ^ state.zzoL;
        state.zzoL = state.zzoL & ~state.zzmE;

        state.zzoL = state.zznJ ^ state.zzoL;
        state.zzoL = state.zzpz | state.zzoL;

        state.zznq = state.zznY & ~state.zzow;
        state.zznq = state.zznq & ~state.zzmE;

        state.zzlU = state.zzow & ~state.zzlU;
        state.zzlU = state.zzmv ^ state.zzlU;

        state.zzpe = state.zzlU ^ state.zzpe;

        state.zzoF = state.zzpe ^ state.zzoF;

        state.zzmT = state.zzoF ^ state.zzmT;

        state.zzoF = state.zzmT & ~state.zzmY;
        state.zzpe = state.zzmT & ~state.zzmY;

        state.zznp = state.zzow & ~state.zznp;
        state.zznp = state.zznU ^ state.zznp;
        state.zznp = state.zznp & ~state.zzmy;

        state.zzou = state.zzow & ~state.zzou;
        state.zzou = state.zzmZ ^ state.zzou;

        state.zznM = state.zzou ^ state.zznM;
        state.zznM = state.zznM & ~state.zzmG;

        state.zznM = state.zzpw ^ state.zznM;
        state.zzmX = state.zznM ^ state.zzmX;

        state.zzpm = state.zzmX & ~state.zzpm;

        state.zzpm = state.zzpu ^ state.zzpm;

        // zzoo gets its new value here. The reads of zzoo above used the incoming value, and zzpm
        // keeps the complement of the new one.
        state.zzoo = state.zzpm ^ state.zzoo;

        state.zzpm = ~state.zzoo;

        state.zzng = state.zzmX & state.zzng;

        state.zzng = state.zzny ^ state.zzng;

        state.zzng = state.zzng ^ state.zzpz;

        state.zzny = ~state.zzng;

        state.zzpq = state.zzmX & ~state.zzpq;

        state.zzpq = state.zzob ^ state.zzpq;

        state.zznC = state.zzpq ^ state.zznC;

        state.zzpq = ~state.zznC;

        state.zznP = state.zzmX & state.zznP;

        state.zznP = state.zzoG ^ state.zznP;

        state.zzme = state.zznP ^ state.zzme;

        // zznP is reused after its value has been passed into zzme. zznJ | zzow replaces it below,
        // and the later zznP & ~zzow leaves zznJ & ~zzow.
        state.zznP = state.zzow ^ state.zznY;

        state.zznB = state.zznP ^ state.zznB;

        state.zznP = state.zznJ | state.zzow;

        state.zzoG = state.zznY & ~state.zznP;
        state.zzoG = state.zzpa ^ state.zzoG;

        state.zzpa = state.zznY & state.zznP;
        state.zzpa = state.zznP ^ state.zzpa;
        state.zzpa = state.zzmE | state.zzpa;
        state.zzpa = state.zzoG ^ state.zzpa;

        state.zzmm = state.zznP ^ state.zzmm;
        state.zzmm = state.zzmm & ~state.zzpz;
        state.zzmm = state.zzpa ^ state.zzmm;

        state.zzpa = state.zznY & ~state.zznP;
        state.zzpa = state.zznJ ^ state.zzpa;
        state.zzpa = state.zzpa & ~state.zzmE;
        state.zzpa = state.zzps ^ state.zzpa;

        state.zzoW = state.zzpa ^ state.zzoW;

        state.zzpa = state.zznY & ~state.zznP;
        state.zzpa = state.zzmQ ^ state.zzpa;
        state.zzpa = state.zzpa & state.zzmE;
        state.zzpa = state.zznJ ^ state.zzpa;

        state.zzoL = state.zzpa ^ state.zzoL;

        state.zzoL = state.zzoL | state.zzoE;
        state.zzoL = state.zzmm ^ state.zzoL;

        state.zzlZ = state.zzoL ^ state.zzlZ;

        state.zzoL = state.zzlZ & ~state.zznA;

        state.zzmm = state.zzlZ & ~state.zzmY;

        // zzmm is zzlZ & ~zzmY, so zzlZ & ~zzmm reduces to zzlZ & zzmY.
        state.zzpa = state.zzlZ & ~state.zzmm;

        state.zzpa = state.zzmT & ~state.zzpa;

        state.zzpe = state.zzmm ^ state.zzpe;

        state.zzmQ = state.zzmm ^ state.zzmT;

        state.zzps = state.zzmT & state.zzmm;

        state.zzoG = state.zzmT & state.zzmm;

        state.zzob = state.zzlZ & ~state.zznA;
        state.zzob = state.zzmp ^ state.zzob;

        state.zzpu = state.zzlZ & ~state.zzmp;

        state.zznM = state.zzlZ ^ state.zzmp;

        state.zzpw = state.zznA | state.zznM;

        state.zzou = state.zznM & ~state.zznA;

        state.zzmZ = state.zznA | state.zznM;

        state.zznU = state.zznM & ~state.zznA;

        state.zzlU = state.zzmT & state.zzlZ;

        state.zzpr = state.zzmT & ~state.zzlZ;

        state.zzoS = state.zznA | state.zzlZ;
        state.zzoS = state.zznM ^ state.zzoS;

        state.zznM = state.zzmp | state.zzlZ;

        state.zzoB = state.zznA | state.zznM;

        // (zzmp | zzlZ) & ~zzmp leaves zzlZ & ~zzmp in zznM.
        state.zznM = state.zznM & ~state.zzmp;

        state.zzno = state.zznA | state.zznM;
        state.zzoB = state.zznM ^ state.zzoB;

        state.zznM = state.zzmT & state.zzlZ;

        state.zzoC = state.zzmT & ~state.zzlZ;

        state.zzmn = state.zzmY | state.zzlZ;

        state.zzpb = state.zzmn ^ state.zzmT;

        state.zzpt = state.zzmT & ~state.zzmn;
        state.zzpt = state.zzmY ^ state.zzpt;

        state.zzpv = state.zzmT & ~state.zzmn;

        state.zzoF = state.zzmn ^ state.zzoF;
        state.zzoF = state.zznN & ~state.zzoF;

        state.zzmn = state.zzmT & ~state.zzlZ;
        state.zzmn = state.zzmm ^ state.zzmn;

        state.zzoe = state.zzlZ & state.zzmp;
        // zzoe is zzlZ & zzmp, so zzmp & ~zzoe reduces to zzmp & ~zzlZ, the same value later
        // stored into zznD.
        state.zzoI = state.zzmp & ~state.zzoe;

        state.zzpw = state.zzoI ^ state.zzpw;

        state.zznU = state.zzoI ^ state.zznU;

        state.zznO = state.zznA | state.zzoI;
        state.zznO = state.zzoI ^ state.zznO;

        state.zzoD = state.zzoe ^ state.zzoD;

        state.zzoe = state.zzmY & ~state.zzlZ;

        state.zzoI = state.zzmT & ~state.zzoe;

        state.zzpa = state.zzoe ^ state.zzpa;

        state.zznM = state.zzoe ^ state.zznM;

        state.zzoG = state.zzoe ^ state.zzoG;

        // zzoe was set to zzmY & ~zzlZ, so zzoe | zzlZ is zzmY | zzlZ.
        state.zzop = state.zzoe | state.zzlZ;
        state.zzps = state.zzop ^ state.zzps;

        state.zzoI = state.zzop ^ state.zzoI;
        state.zzoI = state.zznN & state.zzoI;

        state.zzop = state.zzmT & ~state.zzoe;
        state.zzop = state.zzoe ^ state.zzop;

        state.zznm = state.zzmT & state.zzoe;
        state.zznm = state.zzmm ^ state.zznm;

        state.zzoC = state.zzoe ^ state.zzoC;

        state.zzoV = state.zzoe ^ state.zzmT;

        state.zznE = state.zzmT & state.zzlZ;
        state.zznE = state.zzmY ^ state.zznE;

        state.zznD = state.zzmY ^ state.zzlZ;

        state.zzmL = state.zzmT & state.zznD;
        state.zzmL = state.zzmY ^ state.zzmL;

        state.zznI = state.zznD ^ state.zzmT;

        state.zzpr = state.zznD ^ state.zzpr;

        state.zznD = state.zzmp & ~state.zzlZ;

        state.zzoL = state.zznD ^ state.zzoL;

        state.zznl = state.zzlZ ^ state.zznA;

        state.zznP = state.zznP & ~state.zzow;

        // zzmE is rewritten from its own incoming value; reads of zzmE above, such as the XOR into
        // zzom, saw the old value.
        state.zzmE = state.zzmE | state.zznP;
        state.zzmE = state.zzox ^ state.zzmE;
        state.zzmE = state.zzmE & ~state.zzpz;

        state.zzox = state.zznY & ~state.zzow;
        state.zzox = state.zzow ^ state.zzox;

        state.zzoR = state.zzox ^ state.zzoR;

        state.zzmE = state.zzoR ^ state.zzmE;
        state.zzmE = state.zzmE & ~state.zzoE;

        state.zzmE = state.zzmE ^ state.zzoW;

        state.zzof = state.zzmE ^ state.zzof;

        // zznF & ~zzof is stored three times (zzmE, zzox, zznZ) and zzof | zznF twice (zzoR,
        // zzoi), each into its own field. zzmD then takes (zznF & ~zzof) ^ zznF, which is zznF &
        // zzof.
        state.zzmE = state.zznF & ~state.zzof;

        state.zzoW = state.zznF ^ state.zzof;

        state.zzoR = state.zzof | state.zznF;

        state.zzox = state.zznF & ~state.zzof;

        state.zzoi = state.zzof | state.zznF;

        state.zznZ = state.zznF & ~state.zzof;

        state.zzmD = state.zznF & ~state.zzof;
        state.zzmD = state.zznF ^ state.zzmD;

        state.zzmD = state.zzmD & state.zzoc;
        state.zzmD = state.zzoy & ~state.zzmD;

        state.zznu = state.zzow & ~state.zznu;
        state.zznu = state.zzmv ^ state.zznu;

        state.zznp = state.zznu ^ state.zznp;
        state.zznp = state.zznp | state.zzmG;

        state.zznp = state.zzoU ^ state.zznp;

        state.zzmx = state.zznp ^ state.zzmx;

        state.zznp = state.zznn & ~state.zzmx;
        state.zznp = state.zzmF ^ state.zznp;
        state.zznp = state.zzmN | state.zznp;

        state.zzoU = state.zzpk & ~state.zzmx;
        // (zzpk & ~zzmx) ^ zzpk is zzpk & zzmx.
        state.zzoU = state.zzpk ^ state.zzoU;

        state.zznu = state.zzoU & ~state.zzmN;

        state.zzpu = state.zzpu & state.zzmx;
        state.zzpu = state.zznO ^ state.zzpu;
        state.zzpu = state.zzmF & state.zzpu;

        state.zzmv = state.zzmx | state.zznn;
        state.zzmv = state.zzmb ^ state.zzmv;
        state.zzmv = state.zzmN & ~state.zzmv;

        state.zzou = state.zzmx & ~state.zzou;
        state.zzou = state.zzoB ^ state.zzou;

        state.zzoB = state.zznR & ~state.zzmx;

        state.zzoP = state.zzmx | state.zzmF;
        // (zzmx | zzmF) ^ zzmF leaves zzmx & ~zzmF.
        state.zzoP = state.zzmF ^ state.zzoP;

        state.zznu = state.zzoP ^ state.zznu;

        state.zzoM = state.zzoP ^ state.zzoM;
        state.zzoM = state.zzmV & ~state.zzoM;
        state.zzoM = state.zznu ^ state.zzoM;

        state.zzoP = state.zzoP & ~state.zzmN;

        state.zznu = state.zzmx | state.zzmb;

        // zzmN & ~zznu is formed three times. The last copy overwrites zznu itself, so it has to
        // come after the two that read zznu.
        state.zzoa = state.zzmN & ~state.zznu;
        state.zzoa = state.zznR ^ state.zzoa;
        state.zzoa = state.zzmV & state.zzoa;

        state.zzmh = state.zzmN & ~state.zznu;
        state.zzmh = state.zzoB ^ state.zzmh;
        state.zzoa = state.zzmh ^ state.zzoa;

        state.zznu = state.zzmN & ~state.zznu;
        state.zznu = state.zzmF ^ state.zznu;
        state.zznu = state.zzmV & ~state.zznu;

        state.zznk = state.zzmx | state.zznk;
        state.zznk = state.zznn ^ state.zznk;

        state.zzor = state.zznk ^ state.zzor;
        state.zznu = state.zzor ^ state.zznu;

        state.zzor = state.zzpn ^ state.zzmx;

        state.zzoP = state.zzor ^ state.zzoP;

        state.zzpw = state.zzpw & ~state.zzmx;
        state.zzpw = state.zznO ^ state.zzpw;
        state.zzpw = state.zzmF & ~state.zzpw;

        state.zznO = state.zznK & ~state.zzmx;
        state.zznO = state.zzpk ^ state.zznO;

        state.zznS = state.zznO ^ state.zznS;
        state.zznS = state.zzmV & state.zznS;

        state.zznp = state.zznO ^ state.zznp;

        state.zznK = state.zznK & ~state.zzmx;
        state.zznK = state.zzmN & ~state.zznK;
        state.zznK = state.zzor ^ state.zznK;

        state.zzob = state.zzmx & state.zzob;
        state.zzob = state.zznl ^ state.zzob;

        state.zznl = state.zzmN | state.zzmx;

        state.zznS = state.zznl ^ state.zznS;

        state.zzmZ = state.zzmx | state.zzmZ;
        state.zzmZ = state.zznD ^ state.zzmZ;
        state.zzmZ = state.zzmF & state.zzmZ;

        state.zzmZ = state.zzob ^ state.zzmZ;

        state.zznD = state.zzmx & state.zznD;
        state.zznD = state.zzno ^ state.zznD;
        state.zznD = state.zzmF & ~state.zznD;

        state.zznD = state.zzou ^ state.zznD;

        state.zzou = state.zzpk & ~state.zzmx;
        state.zzou = state.zzpn ^ state.zzou;
        state.zzou = state.zzou & ~state.zzmN;

        state.zzou = state.zzoU ^ state.zzou;
        state.zzou = state.zzmV & ~state.zzou;

        state.zzoL = state.zzmx & state.zzoL;

        state.zzoL = state.zzoS ^ state.zzoL;

        state.zzpw = state.zzoL ^ state.zzpw;

        state.zznU = state.zzmx & ~state.zznU;

        state.zznU = state.zzoD ^ state.zznU;

        state.zzpu = state.zznU ^ state.zzpu;

        state.zznU = state.zznn & ~state.zzmx;
        state.zznU = state.zznR ^ state.zznU;

        state.zznU = state.zznU & ~state.zzmN;
        state.zznU = state.zzor ^ state.zznU;

        state.zzou = state.zznU ^ state.zzou;

        state.zzpn = state.zzmx | state.zzpn;

        state.zzpn = state.zznn ^ state.zzpn;

        state.zzmv = state.zzpn ^ state.zzmv;

        state.zzmv = state.zzmV & ~state.zzmv;
        state.zzmv = state.zzoP ^ state.zzmv;

        // (zzmb & ~zzmx) ^ zzmb is zzmb & zzmx.
        state.zzoP = state.zzmb & ~state.zzmx;
        state.zzoP = state.zzmb ^ state.zzoP;

        state.zzoP = state.zzoP & ~state.zzmN;

        state.zzoP = state.zzmx ^ state.zzoP;

        state.zzoP = state.zzmV & state.zzoP;

        state.zzoP = state.zznp ^ state.zzoP;

        state.zzpk = state.zzpk & ~state.zzmx;

        state.zzpk = state.zzpk & state.zzmN;
        state.zzpk = state.zzmV & ~state.zzpk;

        state.zzpk = state.zznK ^ state.zzpk;

        state.zznK = state.zznJ & ~state.zzow;
        state.zznK = state.zznY & state.zznK;

        state.zzpx = state.zznK ^ state.zzpx;
        state.zzpx = state.zzpz | state.zzpx;
        state.zzpx = state.zznP ^ state.zzpx;
        state.zzpx = state.zzpx & ~state.zzoE;

        state.zznq = state.zznK ^ state.zznq;
        state.zznq = state.zzpz | state.zznq;

        state.zznq = state.zznB ^ state.zznq;

        state.zzpx = state.zznq ^ state.zzpx;

        state.zzmr = state.zzpx ^ state.zzmr;

        // Last write of the method. Nothing in this call reads zznH after it, so this value is
        // what the next reader of the state gets, including the first update of zznH in a later
        // call.
        state.zznH = state.zzmB & ~state.zznH;
    }

}
