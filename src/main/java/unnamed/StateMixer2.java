/*
 * Applies one fixed round of bitwise mixing to a zzby state object that is supplied at
 * construction and changed in place on every call to transform. The round is one straight-line run
 * of assignments that uses only AND, OR, XOR and NOT, with no shifts, arithmetic or branches, so
 * each bit position of every result depends only on the same bit position of the fields it reads.
 * Many fields act first as inputs, then as scratch, and later take a new value folded in by XOR,
 * so the statement order defines the result. Results are left in the fields of the held state, not
 * in the byte arrays passed to transform.
 */
package unnamed;

import com.google.android.gms.internal.zzby;

/**
 * One fixed round of bitwise AND/OR/XOR mixing applied in place to the fields of a shared zzby state.
 */
public final class StateMixer2 implements BlockTransform {
    /**
     * Stores the given state reference as is; every later call to transform reads and writes that
     * same object, so any other holder of it sees the changes each round makes.
     */
    private StateMixer2(zzby state) {
        this.state = state;
    }

    /**
     * Public way to build an instance; it passes the state on to the private constructor, and the
     * instance keeps only that state reference.
     */
    public StateMixer2(zzby state, AccessTag tag) {
        this(state);
    }

    /**
     * Target of every read and write in transform. It is assigned once in the constructor and
     * never reassigned in this class, so repeated calls keep mutating the same object, each
     * starting from the values the previous call left behind.
     */
    private zzby state;

    /**
     * Every call runs the same sequence with no branch on the data, and its whole effect is the
     * changed fields of state. Two calls are not the same as one, because several fields are read
     * near the top and rewritten further down, so a second call starts from the first call's
     * output.
     */
    @Override
    public final void transform(byte[] _in, byte[] _out) {
        // Opening step on zznz: XOR in zznx, keep only the zzpc bits outside the result, then XOR
        // in zzoE. Example with 4-bit patterns: zznz 1010 and zznx 0110 give 1100; with zzpc 0101,
        // zzpc & ~1100 is 0001; XOR with zzoE then gives the value folded into zzmz.
        state.zznz ^= state.zznx;
        state.zznz = state.zzpc & ~state.zznz;
        state.zznz ^= state.zzoE;
        // zzmz takes the three-step zznz value by XOR. From here on zzmz holds its new value and
        // is read by most of the following block, while zznz is reused as scratch right away.
        state.zzmz ^= state.zznz;
        state.zznz = state.zzmj | state.zzmz;
        // zzoE, zznx, zzoT and others are recomputed here from zznf, zzmz and zzmH. These are
        // intermediate values consumed further down and then overwritten, so a field's meaning at
        // any point is set by its most recent assignment above.
        state.zzoE = state.zznf | state.zzmz;
        state.zznx = state.zzmz & state.zznf;
        state.zzmm = state.zzmH & state.zznx;
        state.zzoT = state.zznf ^ state.zzmz;
        state.zzoR = state.zzmH & (~(state.zzoT));
        state.zzoR = state.zzoE ^ state.zzoR;
        state.zzmQ = state.zzmH & state.zzoT;
        // zzoT ^ (zzmH & zzoT) equals zzoT & ~zzmH. Example: zzoT 1100, zzmH 1010 gives zzmH &
        // zzoT 1000, and the XOR leaves 0100, the bits of zzoT outside zzmH.
        state.zzmQ = state.zzoT ^ state.zzmQ;
        state.zzoY = state.zzmH & (~(state.zzoT));
        state.zznL = state.zzoT ^ state.zzmH;
        state.zzna = state.zzmH & (~(state.zzmz));
        state.zzpq = state.zzmH & state.zzmz;
        state.zzpq = state.zzoE ^ state.zzpq;
        // zzoE is rebuilt from zznx as computed a few steps above, and zznx itself is replaced on
        // the line after next. Swapping those lines would feed the newer zznx into zzoE and change
        // every later result that depends on it.
        state.zzoE = state.zzmH & state.zzmz;
        state.zzoE = state.zznx ^ state.zzoE;
        state.zznx = state.zzmz & state.zzmj;
        state.zzpr = state.zznf & (~(state.zzmz));
        state.zzps = state.zzmH & (~(state.zzpr));
        state.zzpt = state.zzpr | state.zzmz;
        state.zzpu = state.zzmH & state.zzpt;
        state.zzpu = state.zzpr ^ state.zzpu;
        // zzoL is updated by XOR with its own prior value rather than overwritten, so the value it
        // held when transform was called still affects the result.
        state.zzoL = state.zzpt ^ state.zzoL;
        state.zzpt = state.zzmH & state.zzpt;
        state.zzpt = state.zzoT ^ state.zzpt;
        state.zzpr = state.zzmH & (~(state.zzpr));
        state.zzoT = state.zzmH & state.zzmz;
        state.zzoT = state.zznf ^ state.zzoT;
        // zzpv starts from the same mask zzmH & ~zzmz that zzna received above, since neither
        // input changes in between. The two fields then develop separately, zzpv through zzpw and
        // zzna through zzmX later on.
        state.zzpv = state.zzmH & (~(state.zzmz));
        state.zzpw = state.zzmz & (~(state.zznf));
        state.zzpx = state.zzmz & (~(state.zzpw));
        state.zzps = state.zzpx ^ state.zzps;
        state.zznB = state.zzpx ^ state.zznB;
        state.zzpx = state.zzmH & (~(state.zzpw));
        state.zzpx = state.zzpw ^ state.zzpx;
        state.zzpv = state.zzpw ^ state.zzpv;
        state.zzpy = state.zzmH & (~(state.zzpw));
        state.zzpy = state.zzmz ^ state.zzpy;
        state.zzpz = state.zzpw ^ state.zzmH;
        // zzms is read here with its entry value. It is rewritten only much later, once the zzoj
        // chain is complete, so every read of zzms before that point sees the value held on entry.
        state.zzoJ = state.zzms ^ state.zzoJ;
        state.zzpA = state.zzoJ & state.zzoN;
        state.zzpA = state.zzne ^ state.zzpA;
        state.zzpA = state.zzmI & (~(state.zzpA));
        state.zzpA = state.zzpi ^ state.zzpA;
        // zznX and then zzmF take the zzpA result by XOR folding, so their new values depend on
        // both this round's zzpA and their own prior contents. The updated zzmF is paired with
        // zzmb shortly below to build a set of masks.
        state.zznX = state.zzpA ^ state.zznX;
        state.zzmF = state.zznX ^ state.zzmF;
        state.zzok = state.zzoJ ^ state.zzok;
        state.zzok = state.zzmI & (~(state.zzok));
        state.zzok = state.zznt ^ state.zzok;
        // Clears from zzok every bit that is set in zzmA. zzmA is read here with its entry value;
        // it receives a new value only much later, after which zzmA & ~zzoX seeds three separate
        // fields.
        state.zzok = state.zzok & ~state.zzmA;
        state.zzmt = state.zzoJ ^ state.zzmt;
        state.zznT = state.zzmt ^ state.zznT;
        state.zzok = state.zznT ^ state.zzok;
        state.zznF = state.zzok ^ state.zznF;
        // zzlU loses the bits set in zzot. This uses zzot as it was on entry; zzot is XOR-updated
        // later in the round, and reads after that point (for zzlV, zzno, zzpg, zznq, zzoj, zzpl
        // and zzpj) see the new value.
        state.zzlU = state.zzlU & ~state.zzot;
        state.zzph = state.zzlU ^ state.zzph;
        state.zznZ = state.zzph ^ state.zznZ;
        state.zznZ = state.zznr & (~(state.zznZ));
        state.zznZ = state.zzmk ^ state.zznZ;
        // zzmK is updated here, and the block that follows reads this new zzmK again and again to
        // build zzoF, zzoP, zzmh, zzoI, zznu, zzpd and others. zzmK is folded a second time much
        // later, and only the final stage of the method reads that second value.
        state.zzmK = state.zznZ ^ state.zzmK;
        state.zznZ = state.zzoQ ^ state.zzmK;
        state.zznw = state.zzmK & (~(state.zznw));
        state.zzoF = state.zzmK & state.zzoF;
        state.zzoF = state.zzoP ^ state.zzoF;
        state.zzoF = state.zzmu & (~(state.zzoF));
        state.zzoP = state.zzmK & (~(state.zzmC));
        state.zzoP = state.zzmh ^ state.zzoP;
        state.zzoP = state.zzmu & state.zzoP;
        state.zzmh = state.zzmK & state.zzmS;
        state.zzmh = state.zznb ^ state.zzmh;
        state.zzoI = state.zzmK & state.zzoI;
        state.zzoI = state.zzmu & state.zzoI;
        state.zzoI = state.zznw ^ state.zzoI;
        // zzoo acts as an OR mask here and in the next few chains with its entry value. It is
        // XOR-updated after the zzmX stage, and the masks with zzoo in the final stage see that
        // new value.
        state.zzoI = state.zzoo | state.zzoI;
        state.zznu = state.zzmK & state.zznu;
        state.zznu = state.zzoC ^ state.zznu;
        state.zzmv = state.zzmK & state.zzmv;
        state.zzmv = state.zzmu & (~(state.zzmv));
        state.zzpd = state.zzmK & (~(state.zzpd));
        state.zzpd = state.zzoQ ^ state.zzpd;
        state.zzpd = state.zzmu & (~(state.zzpd));
        state.zzpd = state.zznu ^ state.zzpd;
        state.zzpd = state.zzoo | state.zzpd;
        state.zzmU = state.zzmK & (~(state.zzmU));
        state.zzmU = state.zzoB ^ state.zzmU;
        state.zzoF = state.zzmU ^ state.zzoF;
        state.zzpd = state.zzoF ^ state.zzpd;
        // zzmb is XOR-updated from the zzpd chain. The next lines derive masks from zzmb and zzmF:
        // zzpd is zzmb without zzmF, zzoF their union, zzmU zzoF without zzmF, zzoB their
        // intersection, zznu zzmF without zzmb. Example zzmb 1100, zzmF 1010: zzpd 0100, zzoF
        // 1110, zzmU 0100, zzoB 1000, zznu 0010.
        state.zzmb = state.zzpd ^ state.zzmb;
        // zznx here still holds the zzmz & zzmj value set in the opening block, so this line must
        // stay after that assignment and before zznx is rebuilt from zzmA.
        state.zznx = state.zzmb & (~(state.zznx));
        state.zzpd = state.zzmb & (~(state.zzmF));
        state.zzoF = state.zzmF | state.zzmb;
        state.zzmU = state.zzoF & (~(state.zzmF));
        state.zzoB = state.zzmb & state.zzmF;
        state.zznu = state.zzmF & (~(state.zzmb));
        state.zznv = state.zzmK & state.zznv;
        state.zznv = state.zznW ^ state.zznv;
        state.zzoP = state.zznv ^ state.zzoP;
        state.zzoP = state.zzoo | state.zzoP;
        state.zzoa = state.zzmK & (~(state.zzoa));
        state.zzoa = state.zzog ^ state.zzoa;
        state.zzoa = state.zzmu & state.zzoa;
        state.zzoa = state.zzmh ^ state.zzoa;
        state.zzoP = state.zzoa ^ state.zzoP;
        state.zzmP = state.zzoP ^ state.zzmP;
        state.zznB = state.zzmP & (~(state.zznB));
        state.zzpe = state.zzmK & state.zzpe;
        state.zzpe = state.zzmD ^ state.zzpe;
        state.zzpe = state.zzmu & state.zzpe;
        state.zzpe = state.zznZ ^ state.zzpe;
        state.zzoG = state.zzmK & (~(state.zzoG));
        state.zzoG = state.zzoi ^ state.zzoG;
        state.zznp = state.zzmK & (~(state.zznp));
        state.zznp = state.zznl ^ state.zznp;
        state.zznp = state.zzmu & (~(state.zznp));
        state.zznp = state.zzoG ^ state.zznp;
        state.zznp = state.zznp & ~state.zzoo;
        state.zznp = state.zzpe ^ state.zznp;
        state.zzoZ = state.zznp ^ state.zzoZ;
        // After zzoZ takes its fold, zznp is reused as scratch for zzoZ | zzoy; that value is
        // consumed much later when zznp is combined with zzoL.
        state.zznp = state.zzoZ | state.zzoy;
        state.zzlX = state.zzlX & ~state.zzmK;
        state.zzlX = state.zzoC ^ state.zzlX;
        state.zzmv = state.zzlX ^ state.zzmv;
        state.zzoI = state.zzmv ^ state.zzoI;
        state.zzmp = state.zzoI ^ state.zzmp;
        state.zzmn = state.zzmn & ~state.zzlU;
        state.zzmn = state.zzoh & (~(state.zzmn));
        state.zzmn = state.zzov ^ state.zzmn;
        state.zzos = state.zzmn ^ state.zzos;
        // zzmG is XOR-updated with the zzos chain, and the long stretch that follows reads this
        // value of zzmG against zzni, zzpc, zzmy, zzoq, zzoV and others. zzmG takes a second fold
        // much later from the zzpl chain, after the zzmG-driven section is done.
        state.zzmG = state.zzos ^ state.zzmG;
        state.zzos = state.zzmG & (~(state.zzni));
        state.zzos = state.zzmL ^ state.zzos;
        // zzmn and zzos both start from the same zzos value: zzmn keeps the bits outside zzmW,
        // then zzos becomes its union with zzmW. The order matters because the second line
        // overwrites the zzos that the first reads.
        state.zzmn = state.zzos & (~(state.zzmW));
        state.zzos = state.zzmW | state.zzos;
        state.zzov = state.zzoV ^ state.zzmG;
        state.zzoI = state.zzov & (~(state.zzmW));
        state.zzob = state.zzov ^ state.zzob;
        state.zzmv = state.zzop ^ state.zzmG;
        state.zzmv = state.zzmv & ~state.zzmW;
        // zzlX, zznE, zzoH, zznU, zznG, zzml, zzoC and zzpe are reused here as scratch; their
        // earlier values are discarded, so only the latest assignment above a read matters when
        // tracing any of them.
        state.zzlX = state.zzmG & state.zzpc;
        state.zzlX = state.zzmL ^ state.zzlX;
        state.zznE = state.zznE | state.zzmG;
        state.zznE = state.zzml ^ state.zznE;
        state.zzoH = state.zzmG | state.zzoH;
        state.zzoH = state.zznU ^ state.zzoH;
        state.zzoH = state.zzow | state.zzoH;
        state.zznU = state.zzmZ ^ state.zzmG;
        state.zznQ = state.zznU ^ state.zznQ;
        state.zznU = state.zzmG & (~(state.zzpc));
        state.zznU = state.zzoV ^ state.zznU;
        state.zznG = state.zznG | state.zzmG;
        state.zznG = state.zznM ^ state.zznG;
        state.zzml = state.zznk | state.zzmG;
        state.zzml = state.zzow | state.zzml;
        state.zzoC = state.zzmG & state.zzmL;
        state.zzpe = state.zzoC & (~(state.zzmW));
        state.zzoG = state.zzmG & state.zzmy;
        state.zzoG = state.zzmy ^ state.zzoG;
        state.zzoI = state.zzoG ^ state.zzoI;
        state.zzoG = state.zzmG & (~(state.zznH));
        state.zzoG = state.zzmL ^ state.zzoG;
        state.zzmn = state.zzoG ^ state.zzmn;
        state.zzmn = state.zzns | state.zzmn;
        state.zzoK = state.zzmG & state.zzoK;
        state.zzoK = state.zzoq ^ state.zzoK;
        state.zzoG = state.zzox & (~(state.zzmG));
        state.zzoG = state.zznI ^ state.zzoG;
        state.zzoG = state.zzoG & ~state.zzow;
        state.zzoG = state.zzod ^ state.zzoG;
        state.zzoG = state.zzmY & (~(state.zzoG));
        state.zzoG = state.zznQ ^ state.zzoG;
        // zzoc takes its XOR fold here. Later it serves as a mask in the zznp, zzmY, zzpu and zzpl
        // chains and in the zzoG, zznL and zzoM chains near the end.
        state.zzoc = state.zzoG ^ state.zzoc;
        state.zzoG = state.zzmG & state.zzmy;
        state.zzoG = state.zzoG & ~state.zzmW;
        state.zznQ = state.zzmG & (~(state.zzmy));
        state.zznQ = state.zzmL ^ state.zznQ;
        state.zznQ = state.zznQ & ~state.zzmW;
        state.zznQ = state.zznU ^ state.zznQ;
        state.zznQ = state.zznQ & ~state.zzns;
        state.zznQ = state.zzlX ^ state.zznQ;
        state.zznQ = state.zzmO | state.zznQ;
        state.zzlX = state.zzmG & state.zzoq;
        state.zzml = state.zzlX ^ state.zzml;
        state.zzml = state.zzmY & state.zzml;
        state.zzlX = state.zzmG & (~(state.zzpc));
        state.zzlX = state.zzoD ^ state.zzlX;
        state.zznU = state.zzmW | state.zzlX;
        state.zzoG = state.zzlX ^ state.zzoG;
        state.zzoO = state.zzoO | state.zzmG;
        state.zzoO = state.zznD ^ state.zzoO;
        state.zzoO = state.zzoO & ~state.zzow;
        state.zzoO = state.zznE ^ state.zzoO;
        state.zznE = state.zzmG & state.zzpc;
        state.zznE = state.zzoD ^ state.zznE;
        state.zzmv = state.zznE ^ state.zzmv;
        state.zzmv = state.zzns | state.zzmv;
        state.zzmv = state.zzoI ^ state.zzmv;
        state.zzmv = state.zzmv | state.zzmO;
        state.zzoI = state.zzmG & state.zzoV;
        state.zzoI = state.zzoD ^ state.zzoI;
        state.zznh = state.zzmG & state.zznh;
        state.zznh = state.zznm ^ state.zznh;
        state.zzoH = state.zznh ^ state.zzoH;
        state.zznh = state.zzmG & (~(state.zzoD));
        state.zznh = state.zzoV ^ state.zznh;
        state.zzoM = state.zznh ^ state.zzoM;
        state.zzpe = state.zznh ^ state.zzpe;
        state.zzpe = state.zzpe & ~state.zzns;
        state.zzmZ = state.zzmZ | state.zzmG;
        state.zzmZ = state.zznm ^ state.zzmZ;
        state.zzmZ = state.zzow | state.zzmZ;
        state.zzmZ = state.zznG ^ state.zzmZ;
        state.zzmZ = state.zzmY & state.zzmZ;
        state.zzmZ = state.zzoH ^ state.zzmZ;
        // zzmT receives the zzmZ chain by XOR, after which zzmZ is reset as scratch from zzmG &
        // zzmy.
        state.zzmT = state.zzmZ ^ state.zzmT;
        state.zzmZ = state.zzmG & state.zzmy;
        state.zzmZ = state.zznH ^ state.zzmZ;
        state.zznH = state.zzmW & (~(state.zzmZ));
        state.zznH = state.zznh ^ state.zznH;
        state.zznH = state.zznH & ~state.zzns;
        state.zznH = state.zzoG ^ state.zznH;
        state.zznH = state.zzmO | state.zznH;
        state.zzmZ = state.zzmW | state.zzmZ;
        state.zzmZ = state.zzoC ^ state.zzmZ;
        state.zzmZ = state.zzns | state.zzmZ;
        state.zzmZ = state.zzoM ^ state.zzmZ;
        state.zzmZ = state.zzmZ & ~state.zzmO;
        state.zzoM = state.zzmG & (~(state.zzni));
        state.zzoM = state.zzmW | state.zzoM;
        state.zzoM = state.zzoI ^ state.zzoM;
        state.zzmn = state.zzoM ^ state.zzmn;
        state.zznQ = state.zzmn ^ state.zznQ;
        // zzmd is XOR-updated from the zznQ chain, and zznQ is reused right away for zzmd ^ zzoy.
        // zzoM and zzoC below both take zzoy & ~zzmd, the same mask, but each is changed
        // independently afterwards.
        state.zzmd = state.zznQ ^ state.zzmd;
        state.zznQ = state.zzmd ^ state.zzoy;
        state.zzmn = state.zznQ & (~(state.zznf));
        state.zzoM = state.zzoy & (~(state.zzmd));
        state.zzoI = state.zzoM & state.zznf;
        state.zzoC = state.zzoy & (~(state.zzmd));
        state.zzoG = state.zzoy & state.zzmd;
        // zzmd ^ (zzoy & zzmd) equals zzmd & ~zzoy. Example zzmd 1100, zzoy 1010: the AND is 1000
        // and the XOR leaves 0100.
        state.zzoG = state.zzmd ^ state.zzoG;
        state.zzmn = state.zzoG ^ state.zzmn;
        state.zzmn = state.zznF & (~(state.zzmn));
        state.zzox = state.zzmG & (~(state.zzox));
        state.zzox = state.zzoq ^ state.zzox;
        state.zzox = state.zzow | state.zzox;
        state.zzox = state.zzoK ^ state.zzox;
        state.zzox = state.zzmY & (~(state.zzox));
        state.zzox = state.zzoO ^ state.zzox;
        // zzmX is XOR-updated with the zzox chain. The next stretch combines zzmX with masks
        // prepared in the opening block from zzmz, zznf and zzmH (zzoE, zzpr, zzna, zzps, zzpz,
        // zzpw, zzpv, zzpx, zzpy, zzpq, zzmm, zzpt, zzoL), so those early values must still be
        // intact at this point.
        state.zzmX = state.zzox ^ state.zzmX;
        state.zzoE = state.zzoE & state.zzmX;
        state.zzoE = state.zzoR ^ state.zzoE;
        state.zzoE = state.zzmP & (~(state.zzoE));
        state.zzpr = state.zzmX | state.zzpr;
        state.zzpr = state.zzoR ^ state.zzpr;
        state.zznB = state.zzpr ^ state.zznB;
        state.zzna = state.zzna & ~state.zzmX;
        state.zzna = state.zzoL ^ state.zzna;
        state.zzna = state.zzmP & state.zzna;
        state.zzpr = state.zzps & state.zzmX;
        state.zzpr = state.zzoY ^ state.zzpr;
        state.zzoE = state.zzpr ^ state.zzoE;
        state.zzoE = state.zznF & ~(state.zzoE);
        state.zzoE = state.zznB ^ state.zzoE;
        // zznC receives by XOR the first result of the zzmX stage; zzme and zzoo take the others
        // further down. The new zznC later masks the zzms combinations.
        state.zznC = state.zzoE ^ state.zznC;
        state.zzoE = state.zzmX & state.zzoL;
        state.zzoE = state.zznf ^ state.zzoE;
        state.zzpz = state.zzmX & (~(state.zzpz));
        state.zzpz = state.zzmc ^ state.zzpz;
        state.zzpz = state.zzmP & (~(state.zzpz));
        state.zzpw = state.zzpw & state.zzmX;
        state.zzpw = state.zzpu ^ state.zzpw;
        state.zzpw = state.zzmP & ~(state.zzpw);
        state.zzpw = state.zzoE ^ state.zzpw;
        state.zzoE = state.zzpv & state.zzmX;
        state.zzoE = state.zzpx ^ state.zzoE;
        state.zzoE = state.zzmP & state.zzoE;
        state.zzpx = state.zzmX | state.zznf;
        state.zzpx = state.zznL ^ state.zzpx;
        state.zzpu = state.zzmX & ~(state.zznL);
        state.zzpu = state.zzoT ^ state.zzpu;
        state.zzpu = state.zzmP & state.zzpu;
        state.zzpu = state.zzpx ^ state.zzpu;
        state.zzpy = state.zzpy & ~state.zzmX;
        state.zzpy = state.zzoL ^ state.zzpy;
        state.zzps = state.zzmX & (~(state.zzps));
        state.zzps = state.zznf ^ state.zzps;
        state.zzpz = state.zzps ^ state.zzpz;
        state.zzpz = state.zznF & (~(state.zzpz));
        state.zzpz = state.zzpu ^ state.zzpz;
        // zzpz ends this chain XORed with zzmY's entry value, since zzmY is overwritten only later
        // in the round. The result is paired with zzmq and zzmi afterwards.
        state.zzpz = state.zzpz ^ state.zzmY;
        state.zzpq = state.zzmX & (~(state.zzpq));
        state.zzpq = state.zznL ^ state.zzpq;
        state.zzna = state.zzpq ^ state.zzna;
        state.zzmm = state.zzmm & state.zzmX;
        state.zzmm = state.zzmQ ^ state.zzmm;
        state.zzoE = state.zzmm ^ state.zzoE;
        state.zzoE = state.zznF & ~(state.zzoE);
        state.zzoE = state.zzpw ^ state.zzoE;
        state.zzme = state.zzoE ^ state.zzme;
        state.zzpv = state.zzpv & state.zzmX;
        state.zzpv = state.zzpt ^ state.zzpv;
        state.zzpv = state.zzmP & ~(state.zzpv);
        state.zzpv = state.zzpy ^ state.zzpv;
        state.zzpv = state.zznF & state.zzpv;
        state.zzpv = state.zzna ^ state.zzpv;
        state.zzoo = state.zzpv ^ state.zzoo;
        // Back to masks on zzmG. zzoD is still its entry value here; it is overwritten later,
        // first from zznd and zzmz and then from zzmS and zzlY.
        state.zznM = state.zzmG & (~(state.zznM));
        state.zznM = state.zznk ^ state.zznM;
        state.zznM = state.zznM & ~state.zzow;
        state.zznk = state.zzmG & (~(state.zzmy));
        state.zznk = state.zzoD ^ state.zznk;
        state.zznk = state.zznk & state.zzmW;
        state.zznk = state.zzov ^ state.zznk;
        state.zzov = state.zzmG & ~(state.zzpc);
        state.zzov = state.zzop ^ state.zzov;
        state.zznU = state.zzov ^ state.zznU;
        state.zzpe = state.zznU ^ state.zzpe;
        state.zzmZ = state.zzpe ^ state.zzmZ;
        // zzot is XOR-updated here; the earlier mask on zzlU used its entry value, and all reads
        // of zzot below use this new one.
        state.zzot = state.zzmZ ^ state.zzot;
        state.zzop = state.zzmG & state.zzop;
        state.zzop = state.zzmy ^ state.zzop;
        state.zzop = state.zzmW | state.zzop;
        state.zzop = state.zzlX ^ state.zzop;
        state.zzop = state.zzop & ~state.zzns;
        state.zzop = state.zznk ^ state.zzop;
        state.zznH = state.zzop ^ state.zznH;
        state.zzol = state.zznH ^ state.zzol;
        // zznH is reused as scratch for zzol | zzmB, and zzop becomes zzoS without zzol; both
        // depend on zzol having just taken its fold.
        state.zznH = state.zzol | state.zzmB;
        state.zzop = state.zzoS & ~(state.zzol);
        state.zzni = state.zzmG & (~(state.zzni));
        state.zzni = state.zzor ^ state.zzni;
        state.zzos = state.zzni ^ state.zzos;
        state.zzos = state.zzns | state.zzos;
        state.zzos = state.zzob ^ state.zzos;
        state.zzmv = state.zzos ^ state.zzmv;
        // zznd is XOR-updated and becomes the pivot of the next stretch, combined with zzmb, zzmF,
        // zzmz, zzmj and the zzmb/zzmF masks. Example zzmb 1100, zznd 1010: zzmv (zznd without
        // zzmb) is 0010, and zzos before its XOR with zzmF is 1000.
        state.zznd = state.zzmv ^ state.zznd;
        state.zzmv = state.zznd & (~(state.zzmb));
        state.zzos = state.zznd & state.zzmb;
        state.zzos = state.zzmF ^ state.zzos;
        state.zzob = state.zznd & state.zzoB;
        state.zzni = state.zznd & state.zzmb;
        state.zzni = state.zzoF ^ state.zzni;
        state.zzor = state.zzmz & (~(state.zznd));
        state.zznk = state.zznd & (~(state.zzmj));
        state.zzlX = state.zznd & state.zznu;
        state.zzlX = state.zzoB ^ state.zzlX;
        state.zzmZ = state.zznd & (~(state.zzmb));
        state.zzmZ = state.zzoB ^ state.zzmZ;
        state.zzpe = state.zznd & (~(state.zzmF));
        state.zzpe = state.zzoF ^ state.zzpe;
        state.zznU = state.zzmU ^ state.zznd;
        // zzov is zznd | zzmz; zzoD then equals zznd & ~zzmz, zzpy is zznd & zzmz, and zzpt is
        // zzmz without zzpy. Example zznd 1010, zzmz 0110: zzov 1110, zzoD 1000, zzpy 0010, zzpt
        // 0100.
        state.zzov = state.zznd | state.zzmz;
        state.zzoD = state.zzov & ~(state.zzmz);
        state.zzpv = state.zzmj | state.zzov;
        state.zzna = state.zzov & ~state.zzmj;
        state.zzpy = state.zznd & state.zzmz;
        state.zzpt = state.zzmz & (~(state.zzpy));
        state.zzoE = state.zzpt & ~state.zzmj;
        state.zzpw = state.zzmj | state.zzpt;
        state.zzmm = state.zzoF ^ state.zznd;
        state.zzmQ = state.zznd & state.zzmb;
        state.zzpq = state.zznd ^ state.zzmz;
        state.zznL = state.zznd & (~(state.zzoB));
        state.zznL = state.zzmb ^ state.zznL;
        state.zzmU = state.zznd & (~(state.zzmU));
        state.zzmU = state.zzmF ^ state.zzmU;
        state.zzpu = state.zznd & state.zznu;
        state.zzpu = state.zzmb ^ state.zzpu;
        state.zzps = state.zznd & (~(state.zzmz));
        state.zzps = state.zzps & ~state.zzmj;
        state.zzoL = state.zznd & state.zzpd;
        state.zzoL = state.zzoB ^ state.zzoL;
        state.zzpx = state.zznd & state.zzmb;
        state.zzpx = state.zzoB ^ state.zzpx;
        // zzoB stops being the zzmb/zzmF intersection here and is rebuilt from zzmG and zzmy;
        // every read of the old zzoB lies above, so this line must stay after them.
        state.zzoB = state.zzmG & (~(state.zzmy));
        state.zzoB = state.zzod ^ state.zzoB;
        state.zznM = state.zzoB ^ state.zznM;
        state.zzml = state.zznM ^ state.zzml;
        // zzmx takes the zzml chain by XOR. The block below masks earlier values with ~zzmx and
        // ~zzmV, then with zzmN, combining them into zznu, zzni, zzoF and zzmm and folding the
        // results into zzlW, zzoX, zzlY and zzmq.
        state.zzmx = state.zzml ^ state.zzmx;
        state.zzml = state.zzmx & (~(state.zzmb));
        state.zzml = state.zzos ^ state.zzml;
        state.zzpu = state.zzpu & ~state.zzmx;
        state.zzpu = state.zzmm ^ state.zzpu;
        state.zzmm = state.zzob & ~state.zzmx;
        state.zzmm = state.zzmF ^ state.zzmm;
        state.zzmm = state.zzmm & ~state.zzmV;
        state.zzoL = state.zzoL & ~state.zzmx;
        state.zzoL = state.zzmQ ^ state.zzoL;
        state.zzoF = state.zzoF | state.zzmx;
        state.zzoF = state.zzni ^ state.zzoF;
        state.zzoF = state.zzoF & ~state.zzmV;
        state.zzni = state.zzpx & ~state.zzmx;
        state.zzni = state.zznu ^ state.zzni;
        state.zzni = state.zzni & ~state.zzmV;
        state.zznu = state.zzpd & ~state.zzmx;
        state.zznu = state.zzpx ^ state.zznu;
        state.zznu = state.zznu & ~state.zzmV;
        state.zznu = state.zzoL ^ state.zznu;
        state.zznu = state.zzmN & (~(state.zznu));
        state.zzoL = state.zzmx & (~(state.zzmb));
        state.zzoL = state.zzpd ^ state.zzoL;
        state.zzpd = state.zzlX & ~state.zzmx;
        state.zzpd = state.zzmU ^ state.zzpd;
        state.zzni = state.zzpd ^ state.zzni;
        state.zzni = state.zzmN & (~(state.zzni));
        state.zzpd = state.zzmp & ~state.zzmx;
        state.zzmU = state.zzmx | state.zznU;
        state.zzmU = state.zzmU & ~state.zzmV;
        state.zzpe = state.zzpe | state.zzmx;
        state.zzpe = state.zzmZ ^ state.zzpe;
        state.zzpe = state.zzmV | state.zzpe;
        state.zzpe = state.zzml ^ state.zzpe;
        state.zznu = state.zzpe ^ state.zznu;
        state.zzlW = state.zznu ^ state.zzlW;
        state.zznu = state.zzmx & state.zzmv;
        state.zznu = state.zznu & ~state.zzmV;
        state.zznu = state.zzoL ^ state.zznu;
        state.zznu = state.zzmN & (~(state.zznu));
        state.zzoL = state.zznL & (~(state.zzmx));
        state.zzoL = state.zzos ^ state.zzoL;
        state.zzmU = state.zzoL ^ state.zzmU;
        state.zzni = state.zzmU ^ state.zzni;
        state.zzoX = state.zzni ^ state.zzoX;
        state.zzob = state.zzmx & ~state.zzob;
        state.zzob = state.zznL ^ state.zzob;
        state.zzmm = state.zzob ^ state.zzmm;
        state.zznU = state.zzmx & ~state.zznU;
        state.zznU = state.zzos ^ state.zznU;
        state.zzoF = state.zznU ^ state.zzoF;
        state.zzoF = state.zzmN & (~(state.zzoF));
        state.zzoF = state.zzmm ^ state.zzoF;
        // zzlY receives the zzoF chain; with zzmS it later drives the masks zznk, zzpw, zzoD,
        // zzpt, zzpy, zzps and zzni.
        state.zzlY = state.zzoF ^ state.zzlY;
        state.zzmv = state.zzmx & state.zzmv;
        state.zzmv = state.zzlX ^ state.zzmv;
        state.zzmv = state.zzmV | state.zzmv;
        state.zzmv = state.zzpu ^ state.zzmv;
        state.zznu = state.zzmv ^ state.zznu;
        state.zzmq = state.zznu ^ state.zzmq;
        // Masks from zzpz and zzmq: OR, XOR, zzpz without zzmq, zzlX equal to their union, zzoF
        // zzmq without zzpz, and both zzmm and zznU their intersection. Example zzpz 1100, zzmq
        // 1010: zznu 1110, zzmv 0110, zzpu 0100, zzlX 1110, zzoF 0010, zzmm 1000, zznU 1000.
        state.zznu = state.zzpz | state.zzmq;
        state.zzmv = state.zzpz ^ state.zzmq;
        state.zzpu = state.zzpz & ~state.zzmq;
        state.zzlX = state.zzpu | state.zzmq;
        state.zzoF = state.zzmq & ~state.zzpz;
        state.zzmm = state.zzmq & ~state.zzoF;
        state.zznU = state.zzmq & state.zzpz;
        // zznn folds in zzlU as masked by zzot earlier; zzoe is then masked by zzoh's entry value,
        // since zzoh is updated only later, and the result flows into zznS and zzmM.
        state.zznn = state.zzlU ^ state.zznn;
        state.zzoe = state.zznn ^ state.zzoe;
        state.zzoe = state.zzoh & (~(state.zzoe));
        state.zzoe = state.zznK ^ state.zzoe;
        state.zznS = state.zzoe ^ state.zznS;
        state.zzmM = state.zznS ^ state.zzmM;
        // After the next two lines zznS and zzoe both equal zzmM & ~zzow & ~zzom; they are kept
        // apart because each is modified differently afterwards.
        state.zznS = state.zzmM & (~(state.zzow));
        state.zzoe = state.zznS & (~(state.zzom));
        state.zznS = state.zznS & ~state.zzom;
        state.zznK = state.zzow | state.zzmM;
        state.zznn = state.zzom | state.zznK;
        // zznK ^ (zzom | zznK) equals zzom & ~zznK. Example zznK 1100, zzom 1010: the union is
        // 1110 and the XOR leaves 0010.
        state.zznn = state.zznK ^ state.zznn;
        state.zzny = state.zznn ^ state.zzny;
        state.zzny = state.zzmE | state.zzny;
        state.zznn = state.zznK & ~state.zzow;
        state.zznn = state.zzom | state.zznn;
        state.zznS = state.zznK ^ state.zznS;
        state.zznS = state.zzmY & (~(state.zznS));
        state.zznS = state.zzow ^ state.zznS;
        state.zzpa = state.zznS ^ state.zzpa;
        state.zzpa = state.zznY | state.zzpa;
        state.zznS = state.zzow & ~state.zzmM;
        state.zznP = state.zznS ^ state.zznP;
        state.zznP = state.zzmY & state.zznP;
        state.zzny = state.zznP ^ state.zzny;
        state.zzny = state.zzny & ~state.zznY;
        state.zznP = state.zznS & ~state.zzom;
        state.zznP = state.zznP & ~state.zzmY;
        state.zznP = state.zzmE | state.zznP;
        state.zznS = state.zznS & ~state.zzom;
        state.zznS = state.zznK ^ state.zznS;
        state.zznR = state.zznS ^ state.zznR;
        state.zznR = state.zzmE | state.zznR;
        state.zznS = state.zzmM ^ state.zzow;
        // zzlU is reused as scratch from here; its earlier value has already been consumed by
        // zznn.
        state.zzlU = state.zzom | state.zznS;
        state.zzlU = state.zznK ^ state.zzlU;
        state.zzos = state.zzmY & ~state.zzlU;
        state.zzoe = state.zznS ^ state.zzoe;
        state.zzoe = state.zzmY | state.zzoe;
        state.zzob = state.zzmM & state.zzow;
        state.zzno = state.zzob ^ state.zzno;
        state.zzno = state.zzmE | state.zzno;
        state.zznL = state.zzob & ~state.zzom;
        state.zznL = state.zznK ^ state.zznL;
        state.zznL = state.zzmE | state.zznL;
        state.zzni = state.zzom | state.zzob;
        state.zzni = state.zzob ^ state.zzni;
        state.zzpb = state.zzni ^ state.zzpb;
        state.zzpb = state.zzmE | state.zzpb;
        state.zzni = state.zzob & state.zzmY;
        state.zzmU = state.zzom | state.zzob;
        state.zzmU = state.zznS ^ state.zzmU;
        state.zzni = state.zzmU ^ state.zzni;
        state.zznP = state.zzni ^ state.zznP;
        state.zzni = state.zzow & ~state.zzob;
        state.zzmU = state.zzom | state.zzni;
        state.zzmU = state.zzmY & ~state.zzmU;
        state.zzoL = state.zzom | state.zzni;
        state.zzoL = state.zznK ^ state.zzoL;
        state.zzmU = state.zzoL ^ state.zzmU;
        state.zznL = state.zzmU ^ state.zznL;
        state.zznL = state.zznL & ~state.zznY;
        state.zznn = state.zzni ^ state.zznn;
        state.zzoU = state.zznn ^ state.zzoU;
        state.zzno = state.zzoU ^ state.zzno;
        state.zzpa = state.zzno ^ state.zzpa;
        // zzmr is XOR-updated with the zzpa chain. The next stretch combines zzmr with zznd and
        // the zznd/zzmz masks zzov, zzpy, zzpq, zzoD and zzpt, plus zzmb, zzmH and zzmj, building
        // zznk, zzoE, zzno, zzps and zznx before zzmA is folded.
        state.zzmr = state.zzpa ^ state.zzmr;
        state.zzpa = state.zzoD ^ state.zzmr;
        state.zzno = state.zzmj | state.zzpa;
        state.zzoU = state.zzpa & state.zzmj;
        state.zzoU = state.zzpa ^ state.zzoU;
        state.zzoU = state.zzmb & (~(state.zzoU));
        state.zzpa = state.zzmr & ~state.zzpy;
        state.zzpa = state.zzov ^ state.zzpa;
        state.zznk = state.zzpa ^ state.zznk;
        state.zznk = state.zzmb & (~(state.zznk));
        state.zzni = state.zzmr & state.zzpq;
        state.zzni = state.zzov ^ state.zzni;
        state.zzni = state.zzmj | state.zzni;
        state.zzmU = state.zzmr & (~(state.zzov));
        state.zzmU = state.zzor ^ state.zzmU;
        state.zzno = state.zzmU ^ state.zzno;
        state.zzno = state.zzmb & (~(state.zzno));
        state.zzmU = state.zzmr & state.zznd;
        state.zzni = state.zzmU ^ state.zzni;
        state.zzno = state.zzni ^ state.zzno;
        state.zzno = state.zzmH & state.zzno;
        state.zzni = state.zzmr & (~(state.zzpy));
        state.zzni = state.zzor ^ state.zzni;
        state.zzps = state.zzni ^ state.zzps;
        state.zznk = state.zzps ^ state.zznk;
        state.zznk = state.zzmH & state.zznk;
        state.zzps = state.zzmr & state.zznd;
        state.zzps = state.zzmz ^ state.zzps;
        state.zzoE = state.zzps ^ state.zzoE;
        state.zzoE = state.zzmb & state.zzoE;
        state.zzps = state.zzmr & (~(state.zzov));
        state.zzps = state.zzoD ^ state.zzps;
        state.zzoE = state.zzps ^ state.zzoE;
        state.zzoE = state.zzmH & (~(state.zzoE));
        state.zzpq = state.zzmr & (~(state.zzpq));
        state.zzpq = state.zzpy ^ state.zzpq;
        state.zzna = state.zzpq ^ state.zzna;
        state.zzpq = state.zzmr & state.zzov;
        state.zzpq = state.zzpt ^ state.zzpq;
        state.zzpw = state.zzpq ^ state.zzpw;
        state.zzpw = state.zzmb & state.zzpw;
        state.zznz = state.zzpq ^ state.zznz;
        state.zznx = state.zznz ^ state.zznx;
        state.zzoE = state.zznx ^ state.zzoE;
        // zzoE ends with an XOR against zzom's entry value; zzom itself is rewritten only later,
        // from zzmM and zznS.
        state.zzoE = state.zzoE ^ state.zzom;
        state.zznx = state.zzmr & state.zznd;
        state.zznx = state.zznd ^ state.zznx;
        state.zznx = state.zznx & state.zzmj;
        state.zznx = state.zzmb & (~(state.zznx));
        state.zznx = state.zzna ^ state.zznx;
        state.zzna = state.zzmr & (~(state.zzov));
        state.zzna = state.zzov ^ state.zzna;
        state.zzpv = state.zzna ^ state.zzpv;
        state.zzpv = state.zzmb & state.zzpv;
        state.zzpv = state.zzmH & (~(state.zzpv));
        state.zzpv = state.zznx ^ state.zzpv;
        // zzmA is XOR-updated; zzpv, zznx and zzna are all set to zzmA & ~zzoX and then diverge.
        // zzov becomes zzoX & ~zzmA through a ^ (a | b) = b & ~a, and zznz their union. Example
        // zzmA 1100, zzoX 1010: zzpv 0100, zzov 0010, zznz 1110.
        state.zzmA = state.zzpv ^ state.zzmA;
        state.zzpv = state.zzmA & ~state.zzoX;
        state.zznx = state.zzmA & (~(state.zzoX));
        state.zzna = state.zzmA & (~(state.zzoX));
        state.zzov = state.zzoX | state.zzmA;
        state.zzov = state.zzmA ^ state.zzov;
        state.zznz = state.zzoX | state.zzmA;
        state.zzpq = state.zzmr & ~(state.zznd);
        state.zzpq = state.zzoD ^ state.zzpq;
        state.zzoD = state.zzpq ^ state.zzmj;
        state.zzpw = state.zzoD ^ state.zzpw;
        state.zznk = state.zzpw ^ state.zznk;
        // zzmS is folded, then masks are drawn from zzmS and zzlY: zzpy equals zzpw (their
        // intersection) and zzni equals zznk (their union). Example zzmS 1100, zzlY 1010: zznk
        // 1110, zzpw 1000, zzoD 0110, zzpt 0010, zzpy 1000, zzps 0100, zzni 1110.
        state.zzmS = state.zznk ^ state.zzmS;
        state.zznk = state.zzlY | state.zzmS;
        state.zzpw = state.zzmS & state.zzlY;
        state.zzoD = state.zzmS ^ state.zzlY;
        state.zzpt = state.zzlY & ~state.zzmS;
        state.zzpy = state.zzlY & ~state.zzpt;
        state.zzps = state.zzmS & ~state.zzlY;
        state.zzni = state.zzlY | state.zzps;
        state.zzpq = state.zzmj | state.zzpq;
        state.zzpq = state.zzpa ^ state.zzpq;
        state.zzoU = state.zzpq ^ state.zzoU;
        state.zzno = state.zzoU ^ state.zzno;
        // zzmW's entry value served as a mask throughout the zzmG section above; this XOR gives it
        // its new value.
        state.zzmW = state.zzno ^ state.zzmW;
        state.zznn = state.zzmY | state.zznn;
        state.zznn = state.zzlU ^ state.zznn;
        state.zznn = state.zznn & ~state.zzmE;
        state.zzob = state.zzmY | state.zzob;
        state.zzpb = state.zzob ^ state.zzpb;
        state.zzpb = state.zznY | state.zzpb;
        state.zzpb = state.zznP ^ state.zzpb;
        // zzoh is XOR-updated. Earlier reads of zzoh, masking zzmn and zzoe, saw its entry value;
        // the long section below derives from this new zzoh together with zzoy, zzmf, zzoZ, zzmJ
        // and zzot.
        state.zzoh = state.zzpb ^ state.zzoh;
        state.zzpb = state.zzoh & ~state.zzoy;
        state.zznP = state.zzpb & ~state.zzmf;
        state.zznP = state.zzoh ^ state.zznP;
        state.zzob = state.zzoZ | state.zznP;
        state.zzob = state.zzoh ^ state.zzob;
        state.zzob = state.zzmJ | state.zzob;
        // zzmY and zzlU both take zzpb & ~zzoZ. zzmY's entry value has already been consumed; from
        // here zzmY is scratch until it is folded into zzmE.
        state.zzmY = state.zzpb & ~state.zzoZ;
        state.zzlU = state.zzpb & ~state.zzoZ;
        state.zzoW = state.zzoh & ~state.zzoW;
        state.zzoW = state.zzlV ^ state.zzoW;
        state.zzlV = state.zzot & state.zzoW;
        state.zzno = state.zzoh | state.zznj;
        state.zzno = state.zzno & ~state.zzot;
        state.zzno = state.zzoW ^ state.zzno;
        state.zzoW = state.zzoy & ~state.zzoh;
        state.zzoU = state.zzoW & ~state.zzmf;
        state.zzpq = state.zzoU & ~state.zzoZ;
        state.zzoU = state.zzoZ | state.zzoU;
        state.zzou = state.zzoh | state.zzou;
        state.zzou = state.zzng ^ state.zzou;
        state.zzlV = state.zzou ^ state.zzlV;
        state.zzou = state.zzoy | state.zzoh;
        state.zzpa = state.zzmf | state.zzou;
        state.zzor = state.zzoZ | state.zzou;
        // zzou ^ (zzoZ | zzou) equals zzoZ & ~zzou, the same union-then-XOR identity used
        // elsewhere in this round.
        state.zzor = state.zzou ^ state.zzor;
        state.zzmU = state.zzou & ~state.zzmf;
        state.zzmU = state.zzoy ^ state.zzmU;
        state.zzlU = state.zzmU ^ state.zzlU;
        state.zzlU = state.zzmJ | state.zzlU;
        state.zzmU = state.zzou & ~state.zzmf;
        state.zzoL = state.zzou & ~state.zzmf;
        state.zznK = state.zzou & ~state.zzoh;
        state.zzpe = state.zzmf | state.zznK;
        state.zzpe = state.zzpb ^ state.zzpe;
        state.zzml = state.zzou & ~state.zzmf;
        state.zzml = state.zzoZ | state.zzml;
        state.zzpg = state.zzoh & state.zzpg;
        state.zzpg = state.zzot & (~(state.zzpg));
        state.zzmZ = state.zzoy & state.zzoh;
        state.zzpx = state.zzmZ & ~state.zzmf;
        state.zzpx = state.zzoh ^ state.zzpx;
        state.zzmQ = state.zzoZ | state.zzpx;
        state.zzpx = state.zzpx & state.zzoZ;
        state.zzpx = state.zzoh ^ state.zzpx;
        state.zzpx = state.zzmJ | state.zzpx;
        state.zznM = state.zzoh & ~state.zzmZ;
        state.zzoB = state.zzmf | state.zznM;
        state.zzoB = state.zzou ^ state.zzoB;
        state.zzoU = state.zzoB ^ state.zzoU;
        state.zzob = state.zzoU ^ state.zzob;
        state.zzoL = state.zznM ^ state.zzoL;
        state.zznp = state.zzoL ^ state.zznp;
        state.zznp = state.zznp & ~state.zzmJ;
        state.zznp = state.zzor ^ state.zznp;
        state.zznp = state.zzoc & ~state.zznp;
        state.zzpq = state.zzmZ ^ state.zzpq;
        state.zzor = state.zzmZ & ~state.zzmf;
        state.zzor = state.zzoW ^ state.zzor;
        state.zzoW = state.zzmf | state.zzoh;
        state.zzoW = state.zzou ^ state.zzoW;
        state.zzoW = state.zzoZ & ~state.zzoW;
        state.zzoW = state.zzoh ^ state.zzoW;
        state.zzoW = state.zzoW & (~(state.zzmJ));
        state.zzma = state.zzma & ~state.zzoh;
        state.zznq = state.zzoh & state.zznq;
        state.zznq = state.zznO ^ state.zznq;
        state.zznq = state.zzot & state.zznq;
        state.zznq = state.zzpo ^ state.zznq;
        state.zznq = state.zzoZ | state.zznq;
        state.zznq = state.zzlV ^ state.zznq;
        // zzmK is XOR-updated a second time with the zznq chain, and only the final stage reads
        // this new zzmK. zznq is reused at once as scratch and takes the last XOR of the method.
        state.zzmK = state.zznq ^ state.zzmK;
        state.zznq = state.zzmK & ~state.zzpy;
        state.zznq = state.zzmS ^ state.zznq;
        state.zznq = state.zzoo | state.zznq;
        state.zzlV = state.zzmK & ~state.zzps;
        state.zzpo = state.zzoy ^ state.zzoh;
        state.zznO = state.zzpo & ~state.zzmf;
        state.zznO = state.zzmZ ^ state.zznO;
        state.zzmQ = state.zznO ^ state.zzmQ;
        state.zzpx = state.zzmQ ^ state.zzpx;
        state.zzpa = state.zzpo ^ state.zzpa;
        state.zzml = state.zzpa ^ state.zzml;
        state.zzlU = state.zzml ^ state.zzlU;
        state.zznp = state.zzlU ^ state.zznp;
        // zzmi is folded from the zznp chain; the lines below mask zzmi against zzpz, zzmq, zzoF,
        // zzpu, zzlX, zzmv and zznu. Example zzmi 1001, zzpz 1100: zznp becomes zzpz & ~zzmi =
        // 0100, and zzmQ becomes zzpz | zzmi = 1101.
        state.zzmi = state.zznp ^ state.zzmi;
        state.zznp = state.zzmi & state.zzpz;
        state.zznp = state.zzpz ^ state.zznp;
        state.zzlU = state.zznu ^ state.zzmi;
        state.zzml = state.zzmi & state.zzpz;
        state.zzml = state.zzmq ^ state.zzml;
        state.zzpa = state.zzmi & state.zzoF;
        state.zzmQ = state.zzmi & (~(state.zzpz));
        state.zzmQ = state.zzpz ^ state.zzmQ;
        state.zznO = state.zzmi & state.zzmq;
        state.zznO = state.zzoF ^ state.zznO;
        state.zzmZ = state.zzmi & state.zzpu;
        state.zzmZ = state.zzlX ^ state.zzmZ;
        state.zzlX = state.zzmi & state.zzlX;
        state.zzlX = state.zznU ^ state.zzlX;
        state.zzou = state.zzmi & (~(state.zzmv));
        state.zzou = state.zzoF ^ state.zzou;
        state.zzoL = state.zzmi & (~(state.zzpz));
        state.zzoL = state.zzmq ^ state.zzoL;
        state.zznM = state.zzmi & (~(state.zzpz));
        state.zznM = state.zzpu ^ state.zznM;
        state.zzoU = state.zzmi & state.zzmv;
        state.zzoU = state.zzmv ^ state.zzoU;
        state.zzoB = state.zzmi & (~(state.zznu));
        state.zzoB = state.zznU ^ state.zzoB;
        state.zznU = state.zzmi & state.zzpz;
        state.zznU = state.zzpu ^ state.zznU;
        state.zzpu = state.zzpo & ~state.zzmf;
        state.zzpu = state.zzpb ^ state.zzpu;
        state.zzmY = state.zzpu ^ state.zzmY;
        state.zzmY = state.zzmY & ~state.zzmJ;
        state.zzmY = state.zzoc & (~(state.zzmY));
        state.zzpu = state.zzoZ | state.zzpo;
        state.zzpu = state.zznP ^ state.zzpu;
        state.zzpu = state.zzpu & ~state.zzmJ;
        state.zzpu = state.zzpq ^ state.zzpu;
        state.zzpu = state.zzoc & state.zzpu;
        state.zzpu = state.zzob ^ state.zzpu;
        state.zznV = state.zzpu ^ state.zznV;
        state.zzmU = state.zzpo ^ state.zzmU;
        state.zzmU = state.zzoZ | state.zzmU;
        state.zzmU = state.zzpe ^ state.zzmU;
        state.zzoW = state.zzmU ^ state.zzoW;
        state.zzmY = state.zzoW ^ state.zzmY;
        // zzmE receives the zzmY chain; zzmY is then free again and is rebuilt from zzmA and zzpp
        // below.
        state.zzmE = state.zzmY ^ state.zzmE;
        state.zzpk = state.zzpk & ~state.zzoh;
        state.zznJ = state.zzoh & state.zznJ;
        state.zznJ = state.zzot & state.zznJ;
        state.zzoj = state.zzoh & ~state.zzoj;
        state.zzoj = state.zzpp ^ state.zzoj;
        state.zzoj = state.zzot & state.zzoj;
        state.zzoj = state.zzma ^ state.zzoj;
        state.zzoj = state.zzoZ | state.zzoj;
        state.zzpl = state.zzoh & state.zzpl;
        state.zzpl = state.zznN ^ state.zzpl;
        state.zzpl = state.zzot & state.zzpl;
        state.zzpl = state.zzpk ^ state.zzpl;
        state.zzpl = state.zzoZ | state.zzpl;
        state.zzpl = state.zzno ^ state.zzpl;
        // zzmG takes its second fold here; the section that read its previous value is complete by
        // this point.
        state.zzmG = state.zzpl ^ state.zzmG;
        state.zzpl = state.zzoZ | state.zzoh;
        state.zzpl = state.zzor ^ state.zzpl;
        state.zzpl = state.zzmJ | state.zzpl;
        state.zzpm = state.zzoh & (~(state.zzpm));
        state.zzpm = state.zznc ^ state.zzpm;
        state.zznc = state.zzmf | state.zzoh;
        state.zznc = state.zzoZ | state.zznc;
        state.zznc = state.zznK ^ state.zznc;
        state.zzpl = state.zznc ^ state.zzpl;
        state.zzpl = state.zzoc & ~state.zzpl;
        state.zzpl = state.zzpx ^ state.zzpl;
        // zzns is folded; its entry value was a mask in the zzmG section. The block below pairs
        // the new zzns with zzmA and zzoX to build zzpl, zzpx, zznc, zznK, zzor, zzno, zzpk, zznN,
        // zzma and zzpp.
        state.zzns = state.zzpl ^ state.zzns;
        state.zzpl = state.zzmA | state.zzns;
        state.zzpx = state.zzoX | state.zzpl;
        state.zzpl = state.zzoX | state.zzpl;
        state.zzpl = state.zzns ^ state.zzpl;
        state.zznc = state.zzns ^ state.zzmA;
        state.zznK = state.zzoX | state.zznc;
        state.zzor = state.zznc & ~state.zzoX;
        state.zzno = state.zznc ^ state.zzoX;
        state.zzpk = state.zzmA & (~(state.zzns));
        state.zznN = state.zzmA & ~state.zzpk;
        state.zznN = state.zzoX | state.zznN;
        state.zznN = state.zzpk ^ state.zznN;
        state.zzpv = state.zzpk ^ state.zzpv;
        state.zzor = state.zzpk ^ state.zzor;
        state.zzma = state.zzns & state.zzmA;
        state.zzma = state.zzma ^ state.zzoX;
        state.zzpp = state.zzns & ~state.zzmA;
        state.zzmY = state.zzmA | state.zzpp;
        state.zznK = state.zzmY ^ state.zznK;
        state.zzmY = state.zzmY & ~state.zzoX;
        state.zzmY = state.zzns ^ state.zzmY;
        state.zzoW = state.zzoX | state.zzpp;
        state.zzoW = state.zznc ^ state.zzoW;
        state.zznc = state.zzpp & ~state.zzoX;
        state.zzna = state.zzpp ^ state.zzna;
        state.zzpj = state.zzoh & (~(state.zzpj));
        state.zzpj = state.zzoS ^ state.zzpj;
        state.zzpj = state.zzot & (~(state.zzpj));
        state.zzpj = state.zzpm ^ state.zzpj;
        state.zzoj = state.zzpj ^ state.zzoj;
        // zzms is XOR-updated; the lines below mask the zzns/zzmA/zzoX combinations with zzms and
        // then with zznC, the value folded during the zzmX stage.
        state.zzms = state.zzoj ^ state.zzms;
        state.zzpl = state.zzpl & (~(state.zzms));
        state.zzpl = state.zzno ^ state.zzpl;
        state.zzoj = state.zzov & state.zzms;
        state.zzoj = state.zznz ^ state.zzoj;
        state.zzoj = state.zznC & (~(state.zzoj));
        state.zzmY = state.zzms | state.zzmY;
        state.zznx = state.zzms & ~state.zznx;
        state.zznx = state.zznK ^ state.zznx;
        state.zzov = state.zzov & state.zzms;
        state.zzov = state.zzpx ^ state.zzov;
        state.zzoj = state.zzov ^ state.zzoj;
        state.zzov = state.zzpk & ~state.zzms;
        state.zzov = state.zzpk ^ state.zzov;
        state.zzov = state.zznC & ~(state.zzov);
        state.zzov = state.zznx ^ state.zzov;
        state.zzoW = state.zzms & ~state.zzoW;
        state.zzoW = state.zzno ^ state.zzoW;
        state.zznz = state.zzms & ~state.zznz;
        state.zznz = state.zzor ^ state.zznz;
        state.zznz = state.zznC & ~(state.zznz);
        state.zznz = state.zzmY ^ state.zznz;
        state.zzpk = state.zzms & ~state.zzpk;
        state.zzpk = state.zzns ^ state.zzpk;
        state.zzpk = state.zznC & ~(state.zzpk);
        state.zzpk = state.zzpl ^ state.zzpk;
        state.zznN = state.zznN ^ state.zzms;
        state.zzpl = state.zzms & ~state.zzma;
        state.zzpl = state.zzns ^ state.zzpl;
        state.zzpl = state.zzpl & state.zznC;
        state.zzpl = state.zznN ^ state.zzpl;
        state.zzma = state.zzms | state.zzma;
        state.zzma = state.zzno ^ state.zzma;
        state.zzma = state.zznC & ~(state.zzma);
        state.zzno = state.zzmA | state.zzms;
        state.zzna = state.zzna & state.zzms;
        state.zzna = state.zzpv ^ state.zzna;
        state.zzna = state.zznC & ~(state.zzna);
        state.zzna = state.zzoW ^ state.zzna;
        state.zzoW = state.zzms & ~state.zzmA;
        state.zznc = state.zznc & state.zzms;
        state.zznc = state.zzmA ^ state.zznc;
        state.zzma = state.zznc ^ state.zzma;
        state.zznc = state.zzms & ~state.zzmA;
        state.zzpn = state.zzoh & state.zzpn;
        state.zzpn = state.zzoA ^ state.zzpn;
        state.zznJ = state.zzpn ^ state.zznJ;
        state.zznJ = state.zznJ & ~state.zzoZ;
        state.zzng = state.zzoh & (~(state.zzng));
        state.zzng = state.zzpf ^ state.zzng;
        state.zzpg = state.zzng ^ state.zzpg;
        state.zznJ = state.zzpg ^ state.zznJ;
        state.zznJ = state.zznJ ^ state.zzmM;
        // zzom is rewritten from zzmM and zznS; every earlier read of zzom used its entry value.
        state.zzom = state.zzmM & ~state.zzom;
        state.zzom = state.zznS ^ state.zzom;
        state.zzoe = state.zzom ^ state.zzoe;
        state.zznn = state.zzoe ^ state.zznn;
        state.zznL = state.zznn ^ state.zznL;
        // zzof takes the zznL chain by XOR. The block below builds masks from zzmd, zzof, zzoy and
        // zznf and gates them with zznF and zzoc.
        state.zzof = state.zznL ^ state.zzof;
        state.zznL = state.zzmd & ~state.zzof;
        state.zznn = state.zzoy & state.zznL;
        state.zzoe = state.zzof & state.zzmd;
        state.zznS = state.zzoy & state.zzoe;
        state.zznS = state.zznL ^ state.zznS;
        state.zznS = state.zznf | state.zznS;
        state.zznL = state.zzmd | state.zzof;
        state.zznL = state.zzoy & ~state.zznL;
        state.zznL = state.zznL & state.zznf;
        state.zznL = state.zznQ ^ state.zznL;
        state.zznQ = state.zzof & ~state.zzmd;
        state.zzmM = state.zzoy & state.zznQ;
        state.zzmM = state.zznQ ^ state.zzmM;
        state.zzmM = state.zzmM & state.zznf;
        state.zznn = state.zznQ ^ state.zznn;
        state.zzpg = state.zznf | state.zznn;
        state.zznn = state.zznn & state.zznf;
        state.zznQ = state.zzmd | state.zznQ;
        state.zzng = state.zzoy & state.zznQ;
        state.zzng = state.zzoe ^ state.zzng;
        state.zznn = state.zzng ^ state.zznn;
        state.zznQ = state.zznQ ^ state.zzoy;
        state.zznQ = state.zznf & state.zznQ;
        state.zznQ = state.zzoG ^ state.zznQ;
        state.zznQ = state.zznF & (~(state.zznQ));
        state.zzoG = state.zzof & ~state.zznf;
        state.zzoG = state.zzoM ^ state.zzoG;
        state.zzoG = state.zznF & (~(state.zzoG));
        state.zzoG = state.zznn ^ state.zzoG;
        state.zzoG = state.zzoG & ~state.zzoc;
        state.zznn = state.zzof ^ state.zzmd;
        state.zzoI = state.zznn ^ state.zzoI;
        state.zzoI = state.zznF & state.zzoI;
        state.zzoI = state.zznL ^ state.zzoI;
        state.zznL = state.zzoy & ~state.zznn;
        state.zznL = state.zzmd ^ state.zznL;
        state.zzoM = state.zznf | state.zznL;
        state.zznL = state.zznf | state.zznL;
        state.zzng = state.zzoy & ~state.zznn;
        state.zzng = state.zzof ^ state.zzng;
        state.zznL = state.zzng ^ state.zznL;
        state.zznL = state.zznF & ~(state.zznL);
        state.zznL = state.zzpg ^ state.zznL;
        state.zznL = state.zznL & ~state.zzoc;
        state.zzpg = state.zzoy & ~state.zznn;
        state.zzpg = state.zznf | state.zzpg;
        state.zzoe = state.zzoy & ~state.zzof;
        state.zzoe = state.zznn ^ state.zzoe;
        state.zzoe = state.zzoe ^ state.zznf;
        state.zzoC = state.zzof ^ state.zzoC;
        state.zznS = state.zzoC ^ state.zznS;
        state.zzmn = state.zznS ^ state.zzmn;
        state.zznL = state.zzmn ^ state.zznL;
        // zzmy receives its fold here; its entry value drove many masks in the zzmG section. zzml
        // is then cleared of the new zzmy bits.
        state.zzmy = state.zznL ^ state.zzmy;
        state.zzml = state.zzml & ~state.zzmy;
        state.zznL = state.zznF & state.zzoC;
        state.zznL = state.zzoe ^ state.zznL;
        state.zzoG = state.zznL ^ state.zzoG;
        // zzmI is folded from the zzoG chain; the following lines pair it with zzms and zzmA to
        // fill zznL, zzoe, zzmn, zznS, zzpf, zzpn, zzoA, zznc, zzpv, zzno, zzmY, zzor, zznx, zzpx,
        // zznK and zzpj.
        state.zzmI = state.zzoG ^ state.zzmI;
        state.zzoG = state.zzmI ^ state.zzms;
        state.zznL = state.zzmA | state.zzmI;
        state.zznL = state.zzoG ^ state.zznL;
        state.zzoe = state.zzmI & ~state.zzms;
        state.zzmn = state.zzoe & ~state.zzmA;
        state.zznS = state.zzoe & ~state.zzmA;
        state.zzpf = state.zzms | state.zzoe;
        state.zzpn = state.zzpf & ~state.zzmA;
        state.zzoA = state.zzpf & ~state.zzmA;
        state.zzoA = state.zzms ^ state.zzoA;
        state.zznc = state.zzoe ^ state.zznc;
        state.zzpv = state.zzoe & ~state.zzmA;
        state.zzpv = state.zzms ^ state.zzpv;
        state.zznN = state.zzmI | state.zzms;
        state.zzno = state.zznN ^ state.zzno;
        state.zznN = state.zzmI & ~state.zzmA;
        state.zzmY = state.zzms & ~state.zzmI;
        state.zznS = state.zzmY ^ state.zznS;
        state.zzor = state.zzms & ~state.zzmY;
        state.zzpn = state.zzor ^ state.zzpn;
        state.zznx = state.zzmA | state.zzor;
        state.zznx = state.zzmY ^ state.zznx;
        state.zzpx = state.zzmY & ~state.zzmA;
        state.zzpx = state.zzpf ^ state.zzpx;
        state.zzpf = state.zzmY ^ state.zzmA;
        state.zznK = state.zzmI & ~state.zzmA;
        state.zznK = state.zzmI ^ state.zznK;
        state.zzpj = state.zzmI & state.zzms;
        state.zzpj = state.zzpj & ~state.zzmA;
        state.zzpj = state.zzor ^ state.zzpj;
        state.zzoM = state.zzoC ^ state.zzoM;
        state.zzoM = state.zznF & state.zzoM;
        state.zzpg = state.zzoC ^ state.zzpg;
        state.zzoM = state.zzpg ^ state.zzoM;
        state.zzoM = state.zzoM | state.zzoc;
        state.zzoM = state.zzoI ^ state.zzoM;
        // zzmg takes the zzoM chain, after which zzoM is reused as scratch for zzoy & zzof.
        state.zzmg = state.zzoM ^ state.zzmg;
        state.zzoM = state.zzoy & state.zzof;
        state.zzoM = state.zznn ^ state.zzoM;
        state.zznn = state.zznf & state.zzoM;
        state.zznn = state.zzoC ^ state.zznn;
        state.zznQ = state.zznn ^ state.zznQ;
        state.zzoM = state.zznf & ~state.zzoM;
        state.zzoM = state.zzng ^ state.zzoM;
        state.zzoM = state.zznF & state.zzoM;
        state.zzoM = state.zzmM ^ state.zzoM;
        state.zzoM = state.zzoc | state.zzoM;
        state.zzoM = state.zznQ ^ state.zzoM;
        // zzmu is XOR-updated and starts the final stage, which combines zzmu with zzlY, zzmS,
        // zzps, zzpt, zzoD and zznk and gates the results with the second zzmK and the updated
        // zzoo.
        state.zzmu = state.zzoM ^ state.zzmu;
        state.zzoM = state.zzmu & state.zzlY;
        // zzlY ^ (zzmu & zzlY) equals zzlY & ~zzmu. Example zzlY 1010, zzmu 0110: the AND is 0010
        // and the XOR leaves 1000.
        state.zzoM = state.zzlY ^ state.zzoM;
        state.zzoM = state.zzmK & (~(state.zzoM));
        state.zznQ = state.zzmu & state.zzps;
        state.zznQ = state.zzlY ^ state.zznQ;
        state.zzmM = state.zzmK & (~(state.zznQ));
        state.zznQ = state.zzmK & (~(state.zznQ));
        state.zzng = state.zzlY ^ state.zzmu;
        state.zzng = state.zzmK & ~state.zzng;
        state.zznn = state.zzmu & state.zzoD;
        state.zznn = state.zzoD ^ state.zznn;
        state.zzoC = state.zzmK & ~state.zzmu;
        state.zzoI = state.zzmu & state.zzlY;
        state.zzoI = state.zzpy ^ state.zzoI;
        state.zzoI = state.zzmK & ~state.zzoI;
        state.zzpg = state.zzmu & ~state.zzps;
        state.zzpg = state.zzpt ^ state.zzpg;
        state.zzoC = state.zzpg ^ state.zzoC;
        state.zzoM = state.zzpg ^ state.zzoM;
        state.zzoM = state.zzoM & ~state.zzoo;
        state.zzpg = state.zzmu & ~state.zzlY;
        state.zzpg = state.zzpt ^ state.zzpg;
        state.zzpg = state.zzmK & state.zzpg;
        state.zzor = state.zzmu & state.zzpt;
        state.zzor = state.zzpt ^ state.zzor;
        state.zzpm = state.zzmu & ~state.zzpt;
        state.zzpm = state.zzmS ^ state.zzpm;
        state.zzng = state.zzpm ^ state.zzng;
        state.zzng = state.zzng & ~state.zzoo;
        state.zznk = state.zzmu & ~state.zznk;
        state.zznk = state.zznk & ~state.zzmK;
        state.zznk = state.zzoo | state.zznk;
        state.zznk = state.zzoC ^ state.zznk;
        state.zzoC = state.zzmu & state.zzmS;
        state.zzoC = state.zzpy ^ state.zzoC;
        state.zzoC = state.zzmK & (~(state.zzoC));
        state.zzpm = state.zzmu & state.zzlY;
        state.zzpm = state.zzmK & (~(state.zzpm));
        state.zzpm = state.zznn ^ state.zzpm;
        state.zzpm = state.zzpm & ~state.zzoo;
        state.zzpp = state.zzmu & ~state.zzpt;
        state.zzpp = state.zzlY ^ state.zzpp;
        // zzlV and then zznq take the last two folds: zzlV mixes in the zzpp chain built from
        // zzmu, zzpt and zzlY, and zznq combines that with the zzmK & ~zzpy chain computed after
        // the second zzmK update.
        state.zzlV = state.zzpp ^ state.zzlV;
        state.zznq = state.zzlV ^ state.zznq;
    }
}
