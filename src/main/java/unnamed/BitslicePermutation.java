/*
 * Runs a fixed straight-line Boolean circuit over the integer fields of one shared zzby object, in
 * place, each time transform is called. A caller builds the instance with the public constructor,
 * which stores the zzby reference, and then calls transform through the BlockTransform interface;
 * the result is left in the zzby fields rather than returned. Every step combines exactly two
 * fields bitwise, so bit i of any result depends only on bit i of the fields, and each bit
 * position runs the same circuit on its own. Fields double as scratch space and are overwritten
 * many times, so the order of the statements is part of the computation.
 */
package unnamed;

import com.google.android.gms.internal.zzby;

public final class BitslicePermutation implements BlockTransform {
    /**
     * The only state this object has. It is assigned once, through the constructors, and never
     * reassigned. transform takes every operand from it and writes every result back to it, so
     * nothing is carried inside this class between calls. A null reference here is not rejected at
     * construction; it surfaces as a NullPointerException on the first field access in transform.
     */
    private zzby state;

    /**
     * Keeps the given object itself, not a copy. All work in transform writes straight into it, so
     * any other holder of the same zzby sees the changes.
     */
    private BitslicePermutation(zzby state) {
        this.state = state;
    }

    /**
     * The only constructor that code outside this class can reach, since the one-argument form is
     * private. The zzby passed here becomes the object that every later transform call reads and
     * rewrites.
     */
    public BitslicePermutation(zzby state, AccessMarker marker) {
        // Storing happens in the private constructor, so the state field is assigned at exactly
        // one place.
        this(state);
    }

    /**
     * Runs a fixed network of AND, OR, XOR and NOT steps over the fields of the state.
     * The byte arrays are not read or written.
     */
    @Override
    public final void transform(byte[] input, byte[] output) {
        // The opening steps build masks from zzmR and zzmB alone. With zzmR = 0b1100 and zzmB =
        // 0b1010: zzob = 0b1000 (bits set in both), zznH = 0b0010 (bits of zzmB not in zzmR), zznk
        // = 0b1000, and zzny = 0b1110 (bits set in either).
        state.zzob = state.zzmR & state.zzmB;
        state.zznH = state.zzmB & ~state.zzmR;
        // zzmB & ~(zzmB & ~zzmR) simplifies to zzmB & zzmR, so zznk ends up with the same value as
        // zzob two steps up. This step relies on the step above having run first, because it reads
        // the freshly written zznH.
        state.zznk = state.zzmB & ~state.zznH;
        state.zzny = state.zzmR | state.zzmB;
        // From here on, many fields are updated in place. The right-hand side reads the field's
        // current value and the assignment replaces it, so the zznR read by the next step is
        // already the mixed value, not the one the object held on entry.
        state.zznR = state.zznR ^ state.zzmi;
        state.zznJ = state.zznR ^ state.zznJ;
        // zznr passes through three steps: an XOR with the new zznJ, a clearing of every bit set
        // in zzma, and an XOR with zznh. For example, if the first XOR gives 0b0110, zzma = 0b0100
        // leaves 0b0010, and zznh = 0b1000 makes 0b1010. If zzma is zero, the clearing step keeps
        // every bit.
        state.zznr = state.zznJ ^ state.zznr;
        state.zznr = state.zznr & ~state.zzma;
        state.zznr = state.zznh ^ state.zznr;
        state.zzmT = state.zznr ^ state.zzmT;
        state.zznD = state.zznR ^ state.zznD;
        state.zzoz = state.zznD ^ state.zzoz;
        state.zznq = state.zzoz ^ state.zznq;
        state.zzmx = state.zznq ^ state.zzmx;
        // zznq was just read to update zzmx and is now reused for an unrelated value: zzmx with
        // the zzmV bits cleared. Swapping this step with the one above would feed the new zznq
        // into zzmx instead.
        state.zznq = state.zzmx & ~state.zzmV;
        // The a & ~b form recurs throughout. It keeps the bits of the left operand that are clear
        // in the right one. Here zzmh = 0b1011 and zznu = 0b0011 give 0b1000, which the next step
        // then XORs with zznI.
        state.zznu = state.zzmh & ~state.zznu;
        state.zznu = state.zznI ^ state.zznu;
        state.zznI = state.zzoC & ~state.zzmh;
        state.zznI = state.zznx ^ state.zznI;
        state.zznI = state.zzmF & state.zznI;
        state.zzos = state.zzmh & ~state.zzos;
        state.zzos = state.zzox ^ state.zzos;
        state.zznx = state.zzmh & state.zznx;
        state.zznx = state.zznt ^ state.zznx;
        state.zznx = state.zzmF & state.zznx;
        state.zzot = state.zzmh & state.zzot;
        state.zzot = state.zznz ^ state.zzot;
        state.zznx = state.zzot ^ state.zznx;
        // zzot takes the OR and zznx the AND of zznb with the same zznx. The OR must run first,
        // because the AND overwrites the zznx it reads. With zznb = 0b0101 and zznx = 0b0011, zzot
        // becomes 0b0111 and zznx becomes 0b0001.
        state.zzot = state.zznb | state.zznx;
        state.zznx = state.zznb & state.zznx;
        state.zzoE = state.zzmh & ~state.zzoE;
        state.zzoE = state.zzoD ^ state.zzoE;
        state.zznI = state.zzoE ^ state.zznI;
        state.zzoE = state.zzmh & ~state.zzoA;
        state.zzoE = state.zzor ^ state.zzoE;
        state.zzoE = state.zzmF & ~state.zzoE;
        state.zzoE = state.zznu ^ state.zzoE;
        state.zznu = state.zzoE & ~state.zznb;
        state.zznu = state.zznI ^ state.zznu;
        // zzmU is one of many fields that absorb a computed value by XOR into their earlier
        // content. Every later step that reads zzmU sees this mixed value, including the masks
        // built from it with zzma just below.
        state.zzmU = state.zznu ^ state.zzmU;
        state.zznu = state.zzmU ^ state.zzma;
        state.zznE = state.zznu ^ state.zznE;
        state.zznu = state.zzmU | state.zzma;
        state.zzor = state.zzmM & ~state.zznu;
        state.zzor = state.zzmw & ~state.zzor;
        state.zzor = state.zznm ^ state.zzor;
        state.zzoD = state.zzmU ^ state.zzmM;
        state.zznz = state.zzma & ~state.zzmU;
        state.zznt = state.zznz & ~state.zzmw;
        state.zznt = state.zznc & state.zznt;
        state.zzno = state.zznz ^ state.zzno;
        // zzox here, and later zzor and zznz, all receive zzmM & zznz. The zznz assignment reads
        // zznz before storing to it, so all three hold the same value afterwards. zzor's earlier
        // value is consumed just above, before it is replaced.
        state.zzox = state.zzmM & state.zznz;
        state.zzoz = state.zzmM & ~state.zznz;
        state.zzoj = state.zzoz ^ state.zzoj;
        state.zzoj = state.zznc & ~state.zzoj;
        state.zzoj = state.zzor ^ state.zzoj;
        state.zzor = state.zzmM & state.zznz;
        state.zznz = state.zzmM & state.zznz;
        // zzoz was last read a few steps up. It now restarts as zzmU & zzma and is reshaped in
        // several steps below before being folded into zznD and then into zznK.
        state.zzoz = state.zzmU & state.zzma;
        state.zzor = state.zzoz ^ state.zzor;
        state.zzor = state.zzor & ~state.zzmw;
        state.zznD = state.zzmM & state.zzoz;
        state.zznD = state.zznu ^ state.zznD;
        state.zznD = state.zzmw | state.zznD;
        state.zznD = state.zznm ^ state.zznD;
        state.zzoz = state.zzmM & state.zzoz;
        state.zzoz = state.zzmU ^ state.zzoz;
        state.zzoz = state.zzmw | state.zzoz;
        state.zzoz = state.zzoy ^ state.zzoz;
        state.zzoz = state.zznc & ~state.zzoz;
        state.zznY = state.zzmU ^ state.zznY;
        state.zzoy = state.zznY & ~state.zzmw;
        state.zzoy = state.zznc & state.zzoy;
        state.zznm = state.zznY & ~state.zzmw;
        // zznR = zzma | (zzmU & ~zzma), which equals zzma | zzmU. With zzma = 0b0101 and zzmU =
        // 0b0011, zznu = 0b0010 and zznR = 0b0111. zznu is kept and read again further down, so it
        // must not be reused in between.
        state.zznu = state.zzmU & ~state.zzma;
        state.zznR = state.zzma | state.zznu;
        state.zzox = state.zznR ^ state.zzox;
        state.zznm = state.zzox ^ state.zznm;
        state.zznm = state.zznc & state.zznm;
        state.zznm = state.zznD ^ state.zznm;
        state.zznD = state.zznR & ~state.zzmw;
        state.zznD = state.zzoD ^ state.zznD;
        state.zzoz = state.zznD ^ state.zzoz;
        state.zznv = state.zznR ^ state.zznv;
        state.zznv = state.zznc & ~state.zznv;
        state.zznv = state.zzno ^ state.zznv;
        state.zznv = state.zzmE & ~state.zznv;
        state.zznR = state.zzmM & state.zznR;
        state.zznR = state.zzmw & state.zznR;
        state.zznR = state.zzoD ^ state.zznR;
        state.zznt = state.zznR ^ state.zznt;
        state.zznt = state.zzmE & state.zznt;
        state.zznt = state.zzoj ^ state.zznt;
        state.zzlZ = state.zznt ^ state.zzlZ;
        // These steps derive masks from the updated zzlZ together with zzmT. With zzmT = 0b1100
        // and zzlZ = 0b1010: zznt = 0b0100, zzoj = 0b1110, zznR = 0b0100, zzoD = 0b0110, zzno =
        // 0b1000, and zznD = 0b0010. Many of these values are held until zzmL is mixed much
        // further down and are combined with it there.
        state.zznt = state.zzmT & ~state.zzlZ;
        state.zzoj = state.zzlZ | state.zzmT;
        state.zznR = state.zzoj & ~state.zzlZ;
        state.zzoD = state.zzmT ^ state.zzlZ;
        state.zzno = state.zzmT & state.zzlZ;
        state.zznD = state.zzlZ & ~state.zzno;
        // zzox and zznh both end up as zzmx with the zzlZ bits cleared, while zznr holds their
        // union.
        state.zzox = state.zzmx & ~state.zzlZ;
        state.zznr = state.zzlZ | state.zzmx;
        state.zznh = state.zzmx & ~state.zzlZ;
        state.zznJ = state.zzmM & ~state.zznu;
        state.zzor = state.zznJ ^ state.zzor;
        state.zznK = state.zzor ^ state.zznK;
        state.zznK = state.zzmE & ~state.zznK;
        state.zznK = state.zzoz ^ state.zznK;
        state.zzml = state.zznK ^ state.zzml;
        state.zznz = state.zznu ^ state.zznz;
        state.zznz = state.zzmw & state.zznz;
        state.zznz = state.zznY ^ state.zznz;
        state.zzoy = state.zznz ^ state.zzoy;
        state.zzoy = state.zzmE & ~state.zzoy;
        state.zzoy = state.zznm ^ state.zzoy;
        state.zzlX = state.zzoy ^ state.zzlX;
        // zzoy and zznm receive the same value, zzlX with the zzmD bits cleared, while zznz keeps
        // the bits set in both. All three are later combined with other terms before they are
        // read.
        state.zzoy = state.zzlX & ~state.zzmD;
        state.zznm = state.zzlX & ~state.zzmD;
        state.zznz = state.zzlX & state.zzmD;
        state.zznY = state.zzmM & state.zznu;
        state.zznY = state.zznu ^ state.zznY;
        state.zznY = state.zzmw & state.zznY;
        state.zznY = state.zznc & ~state.zznY;
        state.zznY = state.zznE ^ state.zznY;
        state.zznv = state.zznY ^ state.zznv;
        state.zzmr = state.zznv ^ state.zzmr;
        state.zzoE = state.zznb & ~state.zzoE;
        state.zzoE = state.zznI ^ state.zzoE;
        // zzne is mixed here and then read in most steps of the next block. Those steps therefore
        // depend on this update coming first, and none of them writes zzne again.
        state.zzne = state.zzoE ^ state.zzne;
        state.zzoE = state.zzmG & state.zzne;
        state.zznI = state.zzmW & ~state.zzne;
        state.zznv = state.zzmG & state.zznI;
        state.zznv = state.zznv & ~state.zzmy;
        // zzoB is cleared at every bit where the new zzne is set before being XORed with zznw.
        // With zzoB = 0b0111 and zzne = 0b0101, the clearing leaves 0b0010.
        state.zzoB = state.zzoB & ~state.zzne;
        state.zzoB = state.zznw ^ state.zzoB;
        state.zzom = state.zzom & state.zzne;
        state.zzom = state.zznw ^ state.zzom;
        state.zznw = state.zzmW ^ state.zzne;
        state.zznV = state.zznw ^ state.zznV;
        state.zznY = state.zzmy & ~state.zznV;
        // zzmG & zznw is computed three times, into zznE, zznu and zznK. zznK is shaped at once,
        // while the other two copies wait until further down, so each copy must survive until its
        // own use.
        state.zznE = state.zzmG & state.zznw;
        state.zznu = state.zzmG & state.zznw;
        state.zznK = state.zzmG & state.zznw;
        state.zznK = state.zznI ^ state.zznK;
        state.zznK = state.zznK & state.zzmy;
        state.zznK = state.zznO ^ state.zznK;
        state.zznK = state.zzlU & ~state.zznK;
        // zznw is rewritten from its own old value, as zzmG with the zznw bits cleared, and is
        // then XORed with zzmW. The copies taken just above already hold the earlier zznw.
        state.zznw = state.zzmG & ~state.zznw;
        state.zznw = state.zzmW ^ state.zznw;
        state.zznY = state.zznw ^ state.zznY;
        state.zznO = state.zzmG & ~state.zzne;
        state.zznO = state.zzne ^ state.zznO;
        state.zznA = state.zzne & ~state.zznA;
        state.zznA = state.zznB ^ state.zznA;
        state.zznL = state.zzne & ~state.zznL;
        state.zznL = state.zznF ^ state.zznL;
        state.zznL = state.zzlU & state.zznL;
        state.zznL = state.zzom ^ state.zznL;
        state.zzmz = state.zznL ^ state.zzmz;
        state.zzoa = state.zzoa & ~state.zzne;
        state.zzoa = state.zznF ^ state.zzoa;
        state.zzoa = state.zzlU & state.zzoa;
        state.zzoa = state.zzoB ^ state.zzoa;
        state.zzmv = state.zzoa ^ state.zzmv;
        state.zzoa = state.zzmv | state.zznD;
        state.zzoB = state.zzmv | state.zzmD;
        state.zznF = state.zzne | state.zzmW;
        state.zznT = state.zznF ^ state.zznT;
        state.zznC = state.zznT ^ state.zznC;
        state.zznv = state.zznT ^ state.zznv;
        state.zznv = state.zzlU & state.zznv;
        state.zznT = state.zzmG & state.zznF;
        state.zznT = state.zznI ^ state.zznT;
        state.zznL = state.zznT & state.zzmy;
        state.zznE = state.zznF ^ state.zznE;
        state.zznE = state.zzmy & ~state.zznE;
        state.zznE = state.zznw ^ state.zznE;
        state.zznE = state.zzlU & ~state.zznE;
        state.zznE = state.zznY ^ state.zznE;
        state.zznE = state.zznE & ~state.zzmO;
        // (zzne | zzmW) & ~zzne reduces to zzmW & ~zzne, the same value zznI received earlier in
        // this block, since neither zzne, zzmW nor zznI changes in between.
        state.zznY = state.zznF & ~state.zzne;
        state.zzom = state.zzmG & ~state.zznY;
        state.zzom = state.zzmy & ~state.zzom;
        state.zznB = state.zzmG & ~state.zznY;
        state.zznB = state.zznI ^ state.zznB;
        state.zznB = state.zznB & ~state.zzmy;
        state.zznB = state.zznT ^ state.zznB;
        state.zznB = state.zzlU & ~state.zznB;
        state.zznn = state.zznY ^ state.zznn;
        state.zznn = state.zzmy | state.zznn;
        state.zznn = state.zznV ^ state.zznn;
        // zznV is recomputed as zzne & ~zzmW. zznT and zznV then both take zzmG & zznV, so the
        // zznT step must come first; the zznV step overwrites its own input.
        state.zznV = state.zzne & ~state.zzmW;
        state.zznT = state.zzmG & state.zznV;
        state.zznV = state.zzmG & state.zznV;
        state.zznV = state.zznY ^ state.zznV;
        state.zznV = state.zzmy & ~state.zznV;
        state.zznV = state.zznw ^ state.zznV;
        state.zznV = state.zzlU & state.zznV;
        state.zznV = state.zznn ^ state.zznV;
        state.zznE = state.zznV ^ state.zznE;
        state.zznb = state.zznE ^ state.zznb;
        state.zzou = state.zzne & ~state.zzou;
        state.zzou = state.zznZ ^ state.zzou;
        state.zzou = state.zzlU & ~state.zzou;
        state.zzou = state.zznA ^ state.zzou;
        // zzmh still holds the value it had on entry here. It is first overwritten further down,
        // where the zzmC block starts, so moving that write above this step would change zzou.
        state.zzou = state.zzou ^ state.zzmh;
        state.zznl = state.zznl & state.zzne;
        state.zznl = state.zzni ^ state.zznl;
        state.zznl = state.zzlU & ~state.zznl;
        state.zzni = state.zzmG & state.zzne;
        state.zzog = state.zzne & ~state.zzog;
        state.zzog = state.zzoe ^ state.zzog;
        state.zznl = state.zzog ^ state.zznl;
        // After zzmJ is mixed, the following steps derive many masks from zzmJ with zzmR, zzmB,
        // zzns and zzow. zzow and zzns are read here before they are overwritten a few steps down,
        // so their reads must stay above those writes.
        state.zzmJ = state.zznl ^ state.zzmJ;
        state.zznl = state.zzmJ | state.zzns;
        state.zznl = state.zzmR ^ state.zznl;
        state.zzny = state.zzmJ | state.zzny;
        state.zzny = state.zzow ^ state.zzny;
        state.zzog = state.zzmB & ~state.zzmJ;
        state.zzog = state.zzob ^ state.zzog;
        state.zzoe = state.zzmJ | state.zznH;
        state.zzoe = state.zzow ^ state.zzoe;
        state.zznA = state.zzow & ~state.zzmJ;
        state.zznA = state.zznk ^ state.zznA;
        // zzmR ^ (zzmJ | zzmR) equals zzmJ & ~zzmR. With zzmJ = 0b0110 and zzmR = 0b0011, the OR
        // is 0b0111 and the XOR gives 0b0100.
        state.zznk = state.zzmJ | state.zzmR;
        state.zznk = state.zzmR ^ state.zznk;
        state.zznZ = state.zzns & ~state.zzmJ;
        state.zznE = state.zzow ^ state.zzmJ;
        // zzmR & ~zzmJ is formed three times, into zznV, zznY and zznI, and each copy is then
        // combined differently.
        state.zznV = state.zzmR & ~state.zzmJ;
        state.zznV = state.zzob ^ state.zznV;
        state.zzob = state.zznH & ~state.zzmJ;
        state.zznn = state.zzmB & ~state.zzmJ;
        state.zznw = state.zzmJ | state.zzow;
        // zzmR ^ (zzmR & ~zzmJ) reduces to zzmR & zzmJ. With zzmR = 0b0011 and zzmJ = 0b0110, the
        // masked value is 0b0001 and the result is 0b0010.
        state.zznY = state.zzmR & ~state.zzmJ;
        state.zznY = state.zzmR ^ state.zznY;
        state.zzns = state.zzns & ~state.zzmJ;
        state.zzns = state.zzow ^ state.zzns;
        state.zzow = state.zzmB & ~state.zzmJ;
        state.zzow = state.zzmR ^ state.zzow;
        state.zznI = state.zzmR & ~state.zzmJ;
        state.zzoz = state.zzmJ | state.zzmB;
        // zzne & ~(zzmW & zzne) is zzne with the zzmW bits cleared. zzor keeps the intersection
        // and is reused for several branches below before being overwritten.
        state.zzor = state.zzmW & state.zzne;
        state.zznJ = state.zzne & ~state.zzor;
        state.zzoq = state.zznJ ^ state.zzoq;
        state.zzoq = state.zzmy & ~state.zzoq;
        state.zzoq = state.zzoE ^ state.zzoq;
        state.zzoq = state.zzlU & state.zzoq;
        state.zznT = state.zznJ ^ state.zznT;
        state.zzom = state.zznT ^ state.zzom;
        state.zzom = state.zzlU & ~state.zzom;
        state.zznT = state.zzor & state.zzmy;
        state.zznT = state.zznu ^ state.zznT;
        state.zznT = state.zzlU & state.zznT;
        state.zznT = state.zznC ^ state.zznT;
        state.zznT = state.zzmO | state.zznT;
        state.zzni = state.zzor ^ state.zzni;
        state.zzni = state.zzmy | state.zzni;
        state.zznC = state.zzor ^ state.zzmG;
        state.zzni = state.zznC ^ state.zzni;
        state.zznK = state.zzni ^ state.zznK;
        state.zznK = state.zzmO | state.zznK;
        state.zznC = state.zznC ^ state.zzmy;
        state.zznv = state.zznC ^ state.zznv;
        state.zznT = state.zznv ^ state.zznT;
        state.zznd = state.zznT ^ state.zznd;
        state.zznT = state.zzor & ~state.zzmy;
        state.zzor = state.zzmG & state.zzor;
        state.zzor = state.zznF ^ state.zzor;
        state.zznT = state.zzor ^ state.zznT;
        state.zznB = state.zznT ^ state.zznB;
        state.zznK = state.zznB ^ state.zznK;
        state.zzmf = state.zznK ^ state.zzmf;
        state.zznL = state.zzor ^ state.zznL;
        state.zzom = state.zznL ^ state.zzom;
        state.zznL = state.zzmy & ~state.zzne;
        state.zznL = state.zznO ^ state.zznL;
        state.zzoq = state.zznL ^ state.zzoq;
        state.zzoq = state.zzoq & ~state.zzmO;
        state.zzoq = state.zzom ^ state.zzoq;
        state.zzmd = state.zzoq ^ state.zzmd;
        // zzoq and zznL receive the same value, zzml | zzmd. They are then developed separately:
        // zzoq through zzmt, zznL through zzmt and zznf.
        state.zzoq = state.zzml | state.zzmd;
        state.zzom = state.zzmd & ~state.zzml;
        state.zznL = state.zzml | state.zzmd;
        // zzmh is still the entry value at this point. It is overwritten a few steps down and acts
        // only as scratch from then on.
        state.zzoC = state.zzmh & state.zzoC;
        state.zzoC = state.zzoA ^ state.zzoC;
        state.zzoC = state.zzmF & ~state.zzoC;
        state.zzoC = state.zzos ^ state.zzoC;
        state.zznx = state.zzoC ^ state.zznx;
        state.zzmC = state.zznx ^ state.zzmC;
        // zznx restarts as the XOR of the new zzmC with zzme. zzos and zznO both begin as zzmY &
        // zznx, and afterwards zznx itself is XORed with zzmY, so the reads must precede that
        // update.
        state.zznx = state.zzmC ^ state.zzme;
        state.zzos = state.zzmY & state.zznx;
        state.zzoA = state.zznx | state.zzlW;
        // (zzmY & ~zznx) ^ zznx equals zznx | zzmY, and the next step clears the zzlW bits. With
        // zznx = 0b0011, zzmY = 0b0101 and zzlW = 0b0110: 0b0100, then 0b0111, then 0b0001.
        state.zzmh = state.zzmY & ~state.zznx;
        state.zzmh = state.zznx ^ state.zzmh;
        state.zzmh = state.zzmh & ~state.zzlW;
        state.zznO = state.zzmY & state.zznx;
        state.zznO = state.zzme ^ state.zznO;
        state.zznO = state.zznO & state.zzmu;
        state.zznx = state.zznx ^ state.zzmY;
        // zzor first holds zzme & ~zzmC. zznK and zznB both start from zzmY & zzor before zzor is
        // switched to zzmC & ~zzme.
        state.zzor = state.zzme & ~state.zzmC;
        state.zznK = state.zzmY & state.zzor;
        state.zznK = state.zzme ^ state.zznK;
        state.zznK = state.zzlW | state.zznK;
        state.zznB = state.zzmY & state.zzor;
        state.zznB = state.zznB & ~state.zzlW;
        state.zzos = state.zzor ^ state.zzos;
        state.zzos = state.zzos & ~state.zzlW;
        state.zzor = state.zzmC & ~state.zzme;
        state.zznT = state.zzmY & state.zzor;
        state.zznF = state.zzlW & state.zznT;
        state.zznF = state.zznT ^ state.zznF;
        state.zznF = state.zzmu & ~state.zznF;
        state.zznB = state.zznT ^ state.zznB;
        state.zznB = state.zznB & state.zzmu;
        // zznv and zzor both take zzmY & zzor, so the zznv step must read zzor before it is
        // replaced.
        state.zznv = state.zzmY & state.zzor;
        state.zzor = state.zzmY & state.zzor;
        state.zznC = state.zzmY & ~state.zzmC;
        // zznu takes zzmY & zzni and is read into zznK right away, then is reused for zzmY with
        // the zzni bits cleared. This second value is read by both the zznJ and zznX chains below.
        state.zzni = state.zzmC | state.zzme;
        state.zznu = state.zzmY & state.zzni;
        state.zznK = state.zznu ^ state.zznK;
        state.zznu = state.zzmY & ~state.zzni;
        state.zznJ = state.zzlW | state.zznu;
        state.zznJ = state.zznx ^ state.zznJ;
        state.zznB = state.zznJ ^ state.zznB;
        state.zznJ = state.zzni & ~state.zzme;
        state.zznv = state.zznJ ^ state.zznv;
        state.zzos = state.zznv ^ state.zzos;
        state.zzos = state.zzmu & ~state.zzos;
        state.zzos = state.zznK ^ state.zzos;
        state.zznC = state.zznJ ^ state.zznC;
        state.zznC = state.zzlW & ~state.zznC;
        // The updated zzmp drives the next block, which combines it with zzmx and zzlZ. With zzmp
        // = 0b1100, zzmx = 0b1010 and zzlZ = 0b0110: zzoI starts at 0b0100, zzoG becomes 0b0000,
        // zzoI then becomes 0b0010, and zznK is 0b1000.
        state.zzoI = state.zzmC & state.zzoI;
        state.zzoI = state.zzoG ^ state.zzoI;
        state.zzmp = state.zzoI ^ state.zzmp;
        state.zzoI = state.zzmp & ~state.zzmx;
        state.zzoG = state.zzoI & ~state.zzlZ;
        state.zzoI = state.zzoI ^ state.zzlZ;
        state.zznK = state.zzmx & state.zzmp;
        state.zznv = state.zzmp & ~state.zznK;
        state.zzox = state.zznv ^ state.zzox;
        state.zznv = state.zznK ^ state.zzlZ;
        state.zzoE = state.zznK & ~state.zzlZ;
        state.zzoE = state.zznK ^ state.zzoE;
        state.zznK = state.zzlZ | state.zzmp;
        state.zznK = state.zzmx ^ state.zznK;
        state.zzoi = state.zzmx & ~state.zzmp;
        state.zzoG = state.zzoi ^ state.zzoG;
        state.zzoi = state.zzmp & ~state.zzlZ;
        state.zzoi = state.zzmp ^ state.zzoi;
        state.zznX = state.zzmx ^ state.zzmp;
        state.zzof = state.zznX & ~state.zzlZ;
        state.zzod = state.zzmp | state.zzmx;
        state.zznr = state.zzod ^ state.zznr;
        state.zzoh = state.zzod & ~state.zzlZ;
        state.zzoh = state.zzmp ^ state.zzoh;
        state.zzof = state.zzod ^ state.zzof;
        // zzod and zzov both get zzlZ | zzmp. Only zzov is then XORed with zznX, while zzod is not
        // read again in this method.
        state.zzod = state.zzlZ | state.zzmp;
        state.zzov = state.zzlZ | state.zzmp;
        state.zzov = state.zznX ^ state.zzov;
        // zzmC ^ (zzmY & ~zzmC) reduces to zzmC | zzmY. With zzmC = 0b1001 and zzmY = 0b0011, the
        // result is 0b1011.
        state.zznX = state.zzmY & ~state.zzmC;
        state.zznX = state.zzmC ^ state.zznX;
        state.zznC = state.zznX ^ state.zznC;
        state.zzoc = state.zzlW & state.zznX;
        state.zzoc = state.zznX ^ state.zzoc;
        state.zznX = state.zznX | state.zzlW;
        state.zznX = state.zznu ^ state.zznX;
        state.zznX = state.zzmu & ~state.zznX;
        state.zznX = state.zznC ^ state.zznX;
        state.zznX = state.zzmm & state.zznX;
        state.zznX = state.zzos ^ state.zznX;
        state.zzmt = state.zznX ^ state.zzmt;
        state.zznL = state.zzmt | state.zznL;
        state.zznj = state.zzmC & ~state.zznj;
        state.zznj = state.zzop ^ state.zznj;
        state.zzmb = state.zznj ^ state.zzmb;
        state.zznj = state.zzmx & state.zzmb;
        state.zzop = state.zznj & ~state.zzmV;
        state.zzop = state.zznj ^ state.zzop;
        state.zznj = state.zznd & state.zzmb;
        state.zznX = state.zzmV | state.zzmb;
        state.zzos = state.zzmV | state.zzmb;
        state.zznC = state.zzmx & ~state.zzmb;
        state.zznX = state.zznC ^ state.zznX;
        state.zznC = state.zzmx & state.zzmb;
        state.zznu = state.zzmb & ~state.zzmV;
        state.zzoF = state.zzmY & ~state.zzmC;
        state.zznQ = state.zzlW & ~state.zzoF;
        state.zznQ = state.zzmC ^ state.zznQ;
        state.zznQ = state.zzmu & state.zznQ;
        state.zznQ = state.zzoc ^ state.zznQ;
        state.zznQ = state.zzmm & ~state.zznQ;
        state.zzoF = state.zzoF & ~state.zzlW;
        state.zzoF = state.zznT ^ state.zzoF;
        state.zzoF = state.zzmu & ~state.zzoF;
        state.zzoF = state.zzmh ^ state.zzoF;
        state.zzoF = state.zzmm & state.zzoF;
        state.zzoF = state.zznB ^ state.zzoF;
        // zzmH is mixed here and, with zzmb, zznd and zzmr, feeds a long block of masks. Several
        // of those masks are consumed only after zzmj is mixed much further down.
        state.zzmH = state.zzoF ^ state.zzmH;
        state.zzoF = state.zzmX ^ state.zzmH;
        state.zznB = state.zzoF & ~state.zznf;
        state.zzmh = state.zznd & state.zzmH;
        state.zznT = state.zzmb ^ state.zzmH;
        state.zzoc = state.zznT ^ state.zznd;
        state.zznP = state.zznd & ~state.zznT;
        state.zznP = state.zzmb ^ state.zznP;
        state.zzok = state.zzmH | state.zzmX;
        state.zzoJ = state.zznf | state.zzmH;
        state.zzoH = state.zzmH & ~state.zzmb;
        state.zzmh = state.zzoH ^ state.zzmh;
        state.zznS = state.zznd & state.zzoH;
        state.zznS = state.zzmH ^ state.zznS;
        state.zznW = state.zznd & ~state.zzoH;
        state.zznW = state.zzmb ^ state.zznW;
        state.zznW = state.zzmr & state.zznW;
        state.zzoK = state.zzmH & ~state.zzoH;
        state.zzoL = state.zzmb & state.zzmH;
        state.zzoL = state.zznd & state.zzoL;
        state.zzoM = state.zzmb & ~state.zzmH;
        // zzoN and zzoO start from the same value, zznd & ~zzoM. zzoN is XORed with zznT at once,
        // while zzoO waits for zzoV.
        state.zzoN = state.zznd & ~state.zzoM;
        state.zzoN = state.zznT ^ state.zzoN;
        state.zzoO = state.zznd & ~state.zzoM;
        state.zzoP = state.zzmH | state.zzoM;
        state.zzoQ = state.zznd & state.zzoP;
        state.zzoP = state.zznd & state.zzoP;
        state.zzoP = state.zzoH ^ state.zzoP;
        state.zzoP = state.zzmr & state.zzoP;
        // zznd & zzoM is computed four times, into zzoR, zzoS, zzoU and zznT, and each copy is
        // then shaped on its own path.
        state.zzoR = state.zznd & state.zzoM;
        state.zzoR = state.zzmr & ~state.zzoR;
        state.zzoS = state.zznd & state.zzoM;
        state.zzoS = state.zzoM ^ state.zzoS;
        state.zzoS = state.zzmr & ~state.zzoS;
        state.zzoT = state.zznd & ~state.zzoM;
        state.zzoT = state.zzoM ^ state.zzoT;
        state.zzoU = state.zznd & state.zzoM;
        state.zzoU = state.zznT ^ state.zzoU;
        state.zznT = state.zznd & state.zzoM;
        state.zznT = state.zzoK ^ state.zznT;
        state.zzoK = state.zznd & state.zzmH;
        state.zzoK = state.zzmH ^ state.zzoK;
        state.zzoK = state.zzmr & state.zzoK;
        state.zzoV = state.zzmb | state.zzmH;
        state.zzoO = state.zzoV ^ state.zzoO;
        state.zzoV = state.zznd & ~state.zzoV;
        state.zzoV = state.zzmH ^ state.zzoV;
        state.zznp = state.zznp & state.zzmC;
        state.zznp = state.zznM ^ state.zznp;
        state.zzmZ = state.zznp ^ state.zzmZ;
        state.zznw = state.zzmZ | state.zznw;
        state.zznw = state.zzns ^ state.zznw;
        // zznM = zznp & ~zzmv, then XOR with zznp, which leaves zznp & zzmv. With zznp = 0b0110
        // and zzmv = 0b0011: 0b0100, then 0b0010.
        state.zznp = state.zzmZ & ~state.zzmD;
        state.zznM = state.zznp & ~state.zzmv;
        state.zznM = state.zznp ^ state.zznM;
        state.zzoW = state.zznM | state.zzlX;
        state.zznp = state.zzmv | state.zznp;
        state.zznp = state.zzmZ ^ state.zznp;
        state.zznp = state.zzlX & ~state.zznp;
        state.zznI = state.zzmZ & ~state.zznI;
        state.zznI = state.zznl ^ state.zznI;
        state.zznI = state.zzlX & state.zznI;
        state.zznk = state.zzmZ & ~state.zznk;
        state.zznk = state.zzns ^ state.zznk;
        state.zznI = state.zznk ^ state.zznI;
        state.zznl = state.zzmZ & ~state.zzmR;
        state.zznl = state.zzoe ^ state.zznl;
        state.zznl = state.zznl ^ state.zzlX;
        state.zzoX = state.zzoz & ~state.zzmZ;
        state.zzoX = state.zznE ^ state.zzoX;
        state.zzoz = state.zzmZ & state.zzoz;
        state.zzoz = state.zznZ ^ state.zzoz;
        state.zzog = state.zzog & state.zzmZ;
        state.zzog = state.zznH ^ state.zzog;
        state.zzog = state.zzlX | state.zzog;
        state.zzog = state.zzoX ^ state.zzog;
        state.zznE = state.zzmZ & state.zznE;
        state.zznE = state.zzob ^ state.zznE;
        state.zznE = state.zznE & ~state.zzlX;
        state.zzob = state.zzmZ | state.zzlX;
        state.zzob = state.zznM ^ state.zzob;
        state.zzow = state.zzow & state.zzmZ;
        state.zzow = state.zzlX | state.zzow;
        state.zzow = state.zzoz ^ state.zzow;
        state.zzow = state.zzmt | state.zzow;
        state.zzow = state.zznI ^ state.zzow;
        state.zzmE = state.zzow ^ state.zzmE;
        // zzow & ~zzmv is written into zznI, zzoz, zzoX and zznM. Each copy feeds a different
        // chain, so they must not be merged.
        state.zzow = state.zzmD & state.zzmZ;
        state.zznI = state.zzow & ~state.zzmv;
        state.zzoz = state.zzow & ~state.zzmv;
        state.zzoX = state.zzow & ~state.zzmv;
        state.zzoX = state.zzoX & ~state.zzlX;
        state.zzoX = state.zznM ^ state.zzoX;
        state.zznM = state.zzow & ~state.zzmv;
        state.zznH = state.zzmZ ^ state.zzmD;
        state.zznI = state.zznH ^ state.zznI;
        state.zznI = state.zzlX & state.zznI;
        state.zzoY = state.zznH & ~state.zzmv;
        state.zzoZ = state.zznH ^ state.zzmv;
        state.zznp = state.zzoZ ^ state.zznp;
        state.zzoZ = state.zznY & state.zzmZ;
        state.zzoZ = state.zznZ ^ state.zzoZ;
        state.zznY = state.zznY & state.zzmZ;
        state.zznY = state.zzny ^ state.zznY;
        state.zznY = state.zznY | state.zzlX;
        state.zznY = state.zzoZ ^ state.zznY;
        state.zznY = state.zznY & ~state.zzmt;
        // zzoZ = zzmD & ~zzmZ, so zzmD & ~zzoZ becomes zzmD & zzmZ. With zzmD = 0b1100 and zzmZ =
        // 0b1010, zzoZ is 0b0100 and zzny is 0b1000.
        state.zzoZ = state.zzmD & ~state.zzmZ;
        state.zzny = state.zzmD & ~state.zzoZ;
        state.zzoB = state.zzny ^ state.zzoB;
        state.zzoz = state.zzny ^ state.zzoz;
        state.zznZ = state.zzlX & ~state.zzoz;
        state.zzoy = state.zzoz ^ state.zzoy;
        state.zzoz = state.zzmv | state.zzny;
        state.zzoz = state.zznH ^ state.zzoz;
        state.zznI = state.zzoz ^ state.zznI;
        state.zzoz = state.zzmv | state.zzny;
        state.zzoz = state.zzmD ^ state.zzoz;
        state.zzoz = state.zzlX & ~state.zzoz;
        state.zzoz = state.zzoB ^ state.zzoz;
        state.zzny = state.zzmv | state.zzny;
        state.zzny = state.zzow ^ state.zzny;
        state.zznz = state.zzny ^ state.zznz;
        state.zzow = state.zzoZ & ~state.zzmv;
        state.zzow = state.zzmD ^ state.zzow;
        state.zzoB = state.zzlX | state.zzow;
        state.zzoB = state.zzmD ^ state.zzoB;
        state.zzow = state.zzlX & state.zzow;
        state.zzpa = state.zzoZ ^ state.zzmv;
        state.zznm = state.zzpa ^ state.zznm;
        state.zzpa = state.zzmv | state.zzoZ;
        state.zzpa = state.zznH ^ state.zzpa;
        state.zznH = state.zzlX & state.zzpa;
        state.zznH = state.zzmf | state.zznH;
        state.zzow = state.zzpa ^ state.zzow;
        state.zznA = state.zzmZ | state.zznA;
        state.zznA = state.zzoe ^ state.zznA;
        state.zznA = state.zznA & ~state.zzlX;
        state.zznA = state.zznk ^ state.zznA;
        state.zznY = state.zznA ^ state.zznY;
        // zzlU is first overwritten here. Every earlier step that used it as a mask saw its entry
        // value, while later steps see this mixed value.
        state.zzlU = state.zznY ^ state.zzlU;
        state.zznY = state.zzmv | state.zzmZ;
        state.zznY = state.zzoZ ^ state.zznY;
        state.zzoZ = state.zzmZ | state.zzmD;
        state.zznM = state.zzoZ ^ state.zznM;
        state.zznZ = state.zznM ^ state.zznZ;
        state.zzoW = state.zzoZ ^ state.zzoW;
        state.zzoY = state.zzoZ ^ state.zzoY;
        state.zzoY = state.zzlX & ~state.zzoY;
        state.zzoY = state.zzny ^ state.zzoY;
        state.zzoZ = state.zzlX & ~state.zzoZ;
        state.zzoZ = state.zznY ^ state.zzoZ;
        state.zznn = state.zznn & state.zzmZ;
        state.zznE = state.zznn ^ state.zznE;
        state.zznE = state.zzmt | state.zznE;
        state.zznE = state.zznl ^ state.zznE;
        // zzmi is mixed here. The zznR step near the top read its entry value, and the steps that
        // combine it with zzmG further down read this new one.
        state.zzmi = state.zznE ^ state.zzmi;
        state.zznV = state.zznV & ~state.zzmZ;
        state.zznV = state.zzns ^ state.zznV;
        state.zznV = state.zznV & ~state.zzlX;
        state.zznV = state.zznw ^ state.zznV;
        state.zznV = state.zznV & ~state.zzmt;
        state.zznV = state.zzog ^ state.zznV;
        // zzmm is read with its entry value here and in every earlier step. It is overwritten just
        // below and used as scratch from then on.
        state.zznV = state.zznV ^ state.zzmm;
        // zzme & ~(zzme & zzmC) reduces to zzme with the zzmC bits cleared. zzog keeps the
        // intersection and is read twice more below.
        state.zzog = state.zzme & state.zzmC;
        state.zznw = state.zzme & ~state.zzog;
        state.zznw = state.zzmY & ~state.zznw;
        state.zznw = state.zznJ ^ state.zznw;
        state.zznw = state.zzlW & ~state.zznw;
        state.zznw = state.zzmu & ~state.zznw;
        state.zzor = state.zzog ^ state.zzor;
        state.zzor = state.zzlW | state.zzor;
        state.zzor = state.zzmC ^ state.zzor;
        state.zznO = state.zzor ^ state.zznO;
        state.zznO = state.zzmm & ~state.zznO;
        state.zzmm = state.zzmY & ~state.zzog;
        state.zzmm = state.zzlW & ~state.zzmm;
        state.zzmm = state.zznx ^ state.zzmm;
        state.zznw = state.zzmm ^ state.zznw;
        state.zznQ = state.zznw ^ state.zznQ;
        state.zzmN = state.zznQ ^ state.zzmN;
        // zznQ is the zzmb bits outside the newly mixed zzmN. zznw and zznx both take zzmx & zznQ,
        // and zzmm and zznl both take zzmx with the zznQ bits cleared.
        state.zznQ = state.zzmb & ~state.zzmN;
        state.zznw = state.zzmx & state.zznQ;
        state.zzmm = state.zzmx & ~state.zznQ;
        state.zzmm = state.zzmm & ~state.zzmV;
        state.zznx = state.zzmx & state.zznQ;
        state.zznq = state.zznx ^ state.zznq;
        state.zzor = state.zzmb & ~state.zznQ;
        state.zznJ = state.zzmx & ~state.zzor;
        state.zznu = state.zzor ^ state.zznu;
        state.zzns = state.zzmV | state.zzor;
        state.zzns = state.zzor ^ state.zzns;
        state.zznE = state.zzor & ~state.zzmV;
        state.zzor = state.zzmx & ~state.zzor;
        state.zznl = state.zzmx & ~state.zznQ;
        state.zznC = state.zznQ ^ state.zznC;
        state.zznn = state.zznC & ~state.zzmV;
        state.zznY = state.zzmN ^ state.zzmb;
        state.zzor = state.zznY ^ state.zzor;
        state.zznE = state.zzor ^ state.zznE;
        state.zzor = state.zzmx & ~state.zznY;
        state.zzny = state.zzmx & state.zzmN;
        state.zzny = state.zznY ^ state.zzny;
        state.zzny = state.zzny ^ state.zzmV;
        state.zznM = state.zzmN & state.zzmb;
        state.zznA = state.zzmx & state.zznM;
        state.zznJ = state.zznM ^ state.zznJ;
        state.zznJ = state.zznJ & ~state.zzmV;
        state.zznJ = state.zznx ^ state.zznJ;
        state.zznM = state.zzmx & state.zznM;
        state.zznx = state.zzmb | state.zzmN;
        state.zznw = state.zznx ^ state.zznw;
        state.zznA = state.zznx ^ state.zznA;
        state.zznA = state.zzmV & ~state.zznA;
        state.zznA = state.zznC ^ state.zznA;
        state.zznC = state.zzmx & ~state.zznx;
        state.zznk = state.zzmN & ~state.zzmb;
        state.zzoe = state.zzmx & state.zznk;
        state.zzoe = state.zznY ^ state.zzoe;
        state.zzmm = state.zzoe ^ state.zzmm;
        state.zzoe = state.zzmx & state.zznk;
        state.zzoe = state.zznx ^ state.zzoe;
        state.zzoe = state.zzmV & ~state.zzoe;
        state.zznx = state.zzmb | state.zznk;
        state.zzor = state.zznx ^ state.zzor;
        state.zznn = state.zzor ^ state.zznn;
        state.zznC = state.zznx ^ state.zznC;
        state.zzor = state.zznC & ~state.zzmV;
        state.zzor = state.zznw ^ state.zzor;
        state.zzoe = state.zznC ^ state.zzoe;
        state.zznl = state.zznx ^ state.zznl;
        state.zznl = state.zznl & ~state.zzmV;
        state.zznl = state.zznM ^ state.zznl;
        state.zznk = state.zzmx & ~state.zznk;
        state.zznk = state.zznQ ^ state.zznk;
        state.zzos = state.zznk ^ state.zzos;
        state.zzog = state.zzmY & ~state.zzog;
        state.zzog = state.zzni ^ state.zzog;
        state.zzoA = state.zzog ^ state.zzoA;
        state.zznF = state.zzoA ^ state.zznF;
        state.zznO = state.zznF ^ state.zznO;
        // zzmL is mixed here and drives the next block together with zznt, zzoj, zzoD, zzno and
        // zzlZ, which were kept from much earlier. Pairs such as zznO and zznF start equal and
        // diverge afterwards.
        state.zzmL = state.zznO ^ state.zzmL;
        state.zznO = state.zzmL & state.zznt;
        state.zznO = state.zzmv | state.zznO;
        state.zznF = state.zzmL & state.zznt;
        state.zznF = state.zznD ^ state.zznF;
        state.zzoA = state.zzmL & ~state.zzoj;
        state.zzoA = state.zzoA & ~state.zzmv;
        state.zzog = state.zzmL & state.zzlZ;
        state.zzog = state.zzmT ^ state.zzog;
        state.zzog = state.zzog & ~state.zzmv;
        state.zzni = state.zzmL & ~state.zzno;
        state.zzni = state.zzlZ ^ state.zzni;
        state.zznQ = state.zzmL & state.zzoD;
        state.zznQ = state.zznQ & ~state.zzmv;
        state.zznQ = state.zznF ^ state.zznQ;
        state.zznQ = state.zznQ | state.zzmD;
        state.zznF = state.zzmL & state.zzoD;
        state.zznF = state.zznD ^ state.zznF;
        state.zznF = state.zzmv & ~state.zznF;
        state.zzno = state.zzmL & ~state.zzno;
        state.zzno = state.zznt ^ state.zzno;
        state.zznM = state.zzmL & ~state.zzoD;
        state.zznR = state.zzmL & ~state.zznR;
        state.zznR = state.zzlZ ^ state.zznR;
        state.zznR = state.zzmv | state.zznR;
        state.zznR = state.zzmT ^ state.zznR;
        state.zznR = state.zznR & ~state.zzmD;
        state.zznx = state.zzmL & state.zzlZ;
        state.zznx = state.zzoj ^ state.zznx;
        state.zznC = state.zzmv & ~state.zznx;
        state.zznx = state.zzmv & state.zznx;
        // zznD is XORed with zzmL in place. The steps above that used zznD read the earlier value.
        state.zznD = state.zznD ^ state.zzmL;
        state.zznx = state.zznD ^ state.zznx;
        state.zznw = state.zznD & ~state.zzmv;
        state.zznY = state.zzmv | state.zznD;
        state.zznY = state.zzni ^ state.zznY;
        state.zzni = state.zzmL & state.zzoj;
        state.zzpa = state.zzni & ~state.zzmv;
        state.zzpa = state.zznM ^ state.zzpa;
        state.zzpa = state.zznb | state.zzpa;
        state.zzni = state.zzni & ~state.zzmv;
        state.zzni = state.zzmT ^ state.zzni;
        state.zzni = state.zzni & ~state.zzmD;
        state.zzoj = state.zzmL & state.zzoj;
        state.zzoj = state.zznt ^ state.zzoj;
        state.zznt = state.zzoj & ~state.zzmv;
        state.zznt = state.zznD ^ state.zznt;
        state.zzni = state.zznt ^ state.zzni;
        state.zznO = state.zzoj ^ state.zznO;
        state.zznQ = state.zznO ^ state.zznQ;
        state.zzpa = state.zznQ ^ state.zzpa;
        // zzmo is mixed, and zzpa, zznQ and zznO are reset from zzmE and zzmo. zzpa and zznO start
        // with the same value, zzmE & ~zzmo.
        state.zzmo = state.zzpa ^ state.zzmo;
        state.zzpa = state.zzmE & ~state.zzmo;
        state.zznQ = state.zzmE & state.zzmo;
        state.zznO = state.zzmE & ~state.zzmo;
        state.zznF = state.zzoj ^ state.zznF;
        state.zznF = state.zzmD | state.zznF;
        state.zznF = state.zznx ^ state.zznF;
        state.zznx = state.zzmL & state.zzmT;
        state.zznx = state.zzlZ ^ state.zznx;
        state.zzoa = state.zznx ^ state.zzoa;
        state.zznR = state.zzoa ^ state.zznR;
        state.zzoa = state.zzoD ^ state.zzmL;
        state.zznC = state.zzoa ^ state.zznC;
        state.zznC = state.zznC & ~state.zzmD;
        state.zznC = state.zzoA ^ state.zznC;
        state.zznC = state.zznC | state.zznb;
        state.zznC = state.zzni ^ state.zznC;
        state.zznC = state.zznC ^ state.zzmY;
        state.zzog = state.zzoa ^ state.zzog;
        state.zzog = state.zzog | state.zzmD;
        state.zzog = state.zznY ^ state.zzog;
        state.zzog = state.zzog & ~state.zznb;
        state.zzog = state.zznF ^ state.zzog;
        // zzma is mixed only here. Every earlier read, including the one that cleared bits of zznr
        // near the top, used its entry value.
        state.zzma = state.zzog ^ state.zzma;
        state.zzog = state.zzmL & ~state.zzlZ;
        state.zzog = state.zzoD ^ state.zzog;
        state.zznw = state.zzog ^ state.zznw;
        state.zznw = state.zznw | state.zzmD;
        state.zznw = state.zzno ^ state.zznw;
        state.zznw = state.zznw | state.zznb;
        state.zznw = state.zznR ^ state.zznw;
        state.zzmO = state.zznw ^ state.zzmO;
        state.zzol = state.zzmC & ~state.zzol;
        state.zzol = state.zzon ^ state.zzol;
        state.zzmP = state.zzol ^ state.zzmP;
        state.zzot = state.zzoC ^ state.zzot;
        state.zzmQ = state.zzot ^ state.zzmQ;
        // zzot is reset to zzmI ^ zzmQ after the zzmQ update. zzoC and zzol both take zzmA & zzot,
        // and zzng is XORed with zzot ^ zzmA.
        state.zzot = state.zzmI ^ state.zzmQ;
        state.zzoC = state.zzmA & state.zzot;
        state.zzoC = state.zzlW & state.zzoC;
        state.zzoC = state.zznG ^ state.zzoC;
        state.zzol = state.zzmA & state.zzot;
        state.zzon = state.zzot ^ state.zzmA;
        state.zzng = state.zzon ^ state.zzng;
        state.zzon = state.zzlW & ~state.zzon;
        state.zzon = state.zznN ^ state.zzon;
        state.zzon = state.zzon & ~state.zzms;
        state.zzon = state.zzmQ ^ state.zzon;
        state.zzon = state.zzon & ~state.zzmY;
        state.zzoo = state.zzmQ ^ state.zzoo;
        state.zznw = state.zzlW & ~state.zzoo;
        state.zznw = state.zznG ^ state.zznw;
        state.zznw = state.zznw & ~state.zzms;
        state.zzoo = state.zzlW & state.zzoo;
        state.zznG = state.zzmA & ~state.zzmQ;
        state.zznR = state.zzmI | state.zzmQ;
        state.zzno = state.zzmA & ~state.zznR;
        state.zzno = state.zzmQ ^ state.zzno;
        state.zznG = state.zznR ^ state.zznG;
        state.zznG = state.zzlW & ~state.zznG;
        state.zznR = state.zzmA & ~state.zznR;
        state.zznR = state.zzot ^ state.zznR;
        state.zznR = state.zznR & ~state.zzlW;
        // zzmQ & ~(zzmQ & ~zzmI) reduces to zzmQ & zzmI, so zzoD ends up as the intersection while
        // zzog keeps the zzmQ-only bits.
        state.zzog = state.zzmQ & ~state.zzmI;
        state.zzoD = state.zzmQ & ~state.zzog;
        state.zznF = state.zzmA & ~state.zzog;
        state.zznF = state.zzmI ^ state.zznF;
        state.zznF = state.zzlW & ~state.zznF;
        state.zznF = state.zzno ^ state.zznF;
        state.zznF = state.zznF & ~state.zzms;
        state.zzno = state.zzmA & state.zzog;
        state.zzno = state.zzog ^ state.zzno;
        state.zzoo = state.zzno ^ state.zzoo;
        state.zzoo = state.zzms | state.zzoo;
        state.zznU = state.zzog ^ state.zznU;
        state.zznG = state.zznU ^ state.zznG;
        state.zznG = state.zznG & ~state.zzms;
        state.zznG = state.zzoC ^ state.zznG;
        state.zznG = state.zznG & ~state.zzmY;
        state.zzog = state.zzmA & ~state.zzog;
        state.zzog = state.zzot ^ state.zzog;
        state.zzot = state.zzlW & ~state.zzog;
        state.zzot = state.zznN ^ state.zzot;
        state.zzot = state.zzms & ~state.zzot;
        state.zzog = state.zzlW & state.zzog;
        state.zznN = state.zzmI & ~state.zzmQ;
        state.zzoC = state.zzlW & state.zznN;
        state.zzoC = state.zznN ^ state.zzoC;
        state.zzoC = state.zzoC & ~state.zzms;
        state.zznU = state.zzmQ | state.zznN;
        state.zzno = state.zzmA & state.zznU;
        state.zzno = state.zznN ^ state.zzno;
        state.zzno = state.zzno & ~state.zzlW;
        state.zzno = state.zzms | state.zzno;
        state.zzno = state.zzng ^ state.zzno;
        state.zznG = state.zzno ^ state.zznG;
        // The new zzmn selects, bit by bit, between pairs of values held since the zzmZ block. a |
        // zzmn forces ones where zzmn is set, and a & ~zzmn forces zeros.
        state.zzmn = state.zznG ^ state.zzmn;
        state.zzoz = state.zzoz & ~state.zzmn;
        state.zzoz = state.zznp ^ state.zzoz;
        state.zznH = state.zzoz ^ state.zznH;
        state.zzmM = state.zznH ^ state.zzmM;
        state.zzoB = state.zzmn | state.zzoB;
        state.zzoB = state.zzow ^ state.zzoB;
        state.zznI = state.zznI & ~state.zzmn;
        state.zznI = state.zznZ ^ state.zznI;
        state.zznz = state.zzmn | state.zznz;
        state.zznz = state.zznm ^ state.zznz;
        state.zzoy = state.zzoy & ~state.zzmn;
        state.zzoy = state.zzoY ^ state.zzoy;
        state.zzoy = state.zzmf | state.zzoy;
        state.zzoy = state.zzoB ^ state.zzoy;
        // zzms is first overwritten here. The many earlier steps that used it as a mask in the
        // zzmQ block read its entry value.
        state.zzms = state.zzoy ^ state.zzms;
        state.zzoZ = state.zzmn | state.zzoZ;
        state.zzoZ = state.zzoW ^ state.zzoZ;
        state.zzoZ = state.zzoZ & ~state.zzmf;
        state.zzoZ = state.zznz ^ state.zzoZ;
        state.zzmK = state.zzoZ ^ state.zzmK;
        state.zzob = state.zzmn | state.zzob;
        state.zzob = state.zzoX ^ state.zzob;
        state.zzob = state.zzob & ~state.zzmf;
        state.zzob = state.zznI ^ state.zzob;
        // zzmG is mixed here. zzob, zznI and zzoX all start as zzma & zzmG, and zzoX then becomes
        // zzmG with the zzma bits cleared.
        state.zzmG = state.zzob ^ state.zzmG;
        state.zzob = state.zzma & state.zzmG;
        state.zznI = state.zzma & state.zzmG;
        state.zzoX = state.zzma & state.zzmG;
        state.zzoX = state.zzmG ^ state.zzoX;
        state.zzoZ = state.zzmi | state.zzmG;
        state.zznz = state.zzmG ^ state.zzma;
        state.zznz = state.zznz ^ state.zzmi;
        state.zzoW = state.zzmA & state.zznU;
        state.zzoW = state.zzmI ^ state.zzoW;
        state.zznR = state.zzoW ^ state.zznR;
        state.zzoo = state.zznR ^ state.zzoo;
        state.zzog = state.zzoW ^ state.zzog;
        state.zznF = state.zzog ^ state.zznF;
        state.zzot = state.zzog ^ state.zzot;
        state.zzon = state.zzot ^ state.zzon;
        // zzmj is mixed, and the following steps combine it with masks built earlier from zzmH,
        // zzmb and zznd. Those masks must be in place before this point.
        state.zzmj = state.zzon ^ state.zzmj;
        state.zzmh = state.zzmj & state.zzmh;
        state.zzmh = state.zzoH ^ state.zzmh;
        state.zzmh = state.zzmr & ~state.zzmh;
        state.zznS = state.zznS | state.zzmj;
        state.zznS = state.zzoT ^ state.zznS;
        state.zzoH = state.zzmH | state.zzmj;
        state.zzoH = state.zzoT ^ state.zzoH;
        state.zzoH = state.zzmr & ~state.zzoH;
        state.zzoH = state.zznS ^ state.zzoH;
        state.zzoH = state.zzmz & state.zzoH;
        state.zznS = state.zzmj & ~state.zznT;
        state.zznS = state.zzoQ ^ state.zznS;
        state.zzoK = state.zznS ^ state.zzoK;
        state.zzoK = state.zzmz & state.zzoK;
        state.zznS = state.zzmj & ~state.zznj;
        state.zznS = state.zzoc ^ state.zznS;
        state.zznj = state.zzmj & state.zznj;
        state.zznj = state.zznd ^ state.zznj;
        state.zznj = state.zzmr & state.zznj;
        state.zznj = state.zznS ^ state.zznj;
        state.zznT = state.zzmj & state.zznT;
        state.zznT = state.zzoN ^ state.zznT;
        state.zzoR = state.zznT ^ state.zzoR;
        state.zzoK = state.zzoR ^ state.zzoK;
        // zzmw is first overwritten here. From this point the block combines the new zzmw with
        // zzmE and zzmo, and several pairs, such as zzoR and zznT, start out equal.
        state.zzmw = state.zzoK ^ state.zzmw;
        state.zzoK = state.zzmw | state.zzmo;
        state.zzoR = state.zzmE & ~state.zzoK;
        state.zznT = state.zzmE & ~state.zzoK;
        state.zznT = state.zzmo ^ state.zznT;
        state.zzoN = state.zzmE & ~state.zzmw;
        state.zznS = state.zzmE & ~state.zzmw;
        state.zzoc = state.zzmw & ~state.zzmM;
        state.zzoQ = state.zzmE & state.zzmw;
        state.zzon = state.zzmw & state.zzmo;
        state.zzpa = state.zzon ^ state.zzpa;
        state.zzon = state.zzmE & ~state.zzmw;
        state.zzon = state.zzmw ^ state.zzon;
        state.zzot = state.zzon & ~state.zzmM;
        state.zzog = state.zzmo & ~state.zzmw;
        state.zzoW = state.zzmE & ~state.zzog;
        state.zzoW = state.zzoK ^ state.zzoW;
        state.zzoK = state.zzog ^ state.zzmE;
        state.zzog = state.zzmo & ~state.zzog;
        state.zzog = state.zzmE & ~state.zzog;
        state.zznR = state.zzmw ^ state.zzmo;
        state.zznQ = state.zznR ^ state.zznQ;
        state.zzog = state.zznR ^ state.zzog;
        state.zznR = state.zzmE & ~state.zznR;
        state.zznR = state.zzmo ^ state.zznR;
        state.zzoy = state.zzmw & ~state.zzmo;
        state.zzoB = state.zzmE & state.zzoy;
        state.zzoB = state.zzmw ^ state.zzoB;
        state.zzoY = state.zzmo | state.zzoy;
        state.zzoR = state.zzoY ^ state.zzoR;
        state.zzoy = state.zzmE & state.zzoy;
        state.zzoy = state.zzmo ^ state.zzoy;
        state.zznO = state.zzmw ^ state.zznO;
        state.zzoT = state.zzmj & ~state.zzoT;
        state.zzoS = state.zzoT ^ state.zzoS;
        state.zzoS = state.zzmz & ~state.zzoS;
        state.zzoS = state.zznj ^ state.zzoS;
        state.zzmA = state.zzoS ^ state.zzmA;
        state.zzoL = state.zzmj & ~state.zzoL;
        state.zzoL = state.zzoV ^ state.zzoL;
        state.zzoP = state.zzoL ^ state.zzoP;
        state.zzoM = state.zzmj & ~state.zzoM;
        state.zzoM = state.zzoU ^ state.zzoM;
        state.zzmh = state.zzoM ^ state.zzmh;
        state.zzoH = state.zzmh ^ state.zzoH;
        state.zzmW = state.zzoH ^ state.zzmW;
        state.zzoH = state.zzmW & ~state.zzlU;
        state.zznP = state.zzmj & state.zznP;
        state.zznP = state.zzoO ^ state.zznP;
        state.zznW = state.zznP ^ state.zznW;
        state.zznW = state.zzmz & ~state.zznW;
        state.zznW = state.zzoP ^ state.zznW;
        state.zzmS = state.zznW ^ state.zzmS;
        state.zzol = state.zznU ^ state.zzol;
        state.zzol = state.zzlW & state.zzol;
        state.zzol = state.zzoD ^ state.zzol;
        state.zzoC = state.zzol ^ state.zzoC;
        state.zzoC = state.zzmY | state.zzoC;
        state.zzoC = state.zznF ^ state.zzoC;
        // zzlV is mixed, and the final block combines it with zzmX, zzmH, zzmd, zzml, zzmt and
        // zznf. zzoC, zzoY and zzol are reused several times as scratch within it.
        state.zzlV = state.zzoC ^ state.zzlV;
        state.zzoC = state.zzmX & ~state.zzlV;
        state.zznF = state.zzoC ^ state.zzmH;
        state.zzol = state.zzoC & ~state.zzmH;
        state.zznW = state.zzmd ^ state.zzlV;
        state.zzoP = state.zzml | state.zznW;
        state.zzoq = state.zznW ^ state.zzoq;
        state.zzoq = state.zzmt & state.zzoq;
        state.zznP = state.zznW & ~state.zzml;
        state.zznP = state.zznW ^ state.zznP;
        state.zznL = state.zznP ^ state.zznL;
        state.zznL = state.zznf & ~state.zznL;
        state.zznP = state.zznP & state.zzmt;
        state.zzoO = state.zznW ^ state.zzml;
        state.zzok = state.zzlV ^ state.zzok;
        state.zznB = state.zzok ^ state.zznB;
        state.zzok = state.zzmd & state.zzlV;
        state.zznP = state.zzok ^ state.zznP;
        state.zznP = state.zznf & state.zznP;
        state.zzmh = state.zzok ^ state.zzml;
        state.zzmh = state.zzmt | state.zzmh;
        state.zzom = state.zzok ^ state.zzom;
        state.zzoM = state.zzom & ~state.zzmt;
        state.zzoM = state.zzoM & state.zznf;
        state.zzom = state.zzmt & ~state.zzom;
        state.zzoU = state.zzlV & ~state.zzok;
        state.zzoL = state.zzok & ~state.zzml;
        state.zzoL = state.zzmd ^ state.zzoL;
        state.zzoV = state.zzmH | state.zzlV;
        state.zzoV = state.zzoC ^ state.zzoV;
        state.zzoV = state.zznf & ~state.zzoV;
        state.zzoS = state.zzlV | state.zzmX;
        state.zznj = state.zzmH | state.zzoS;
        state.zznj = state.zzmX ^ state.zznj;
        state.zzoT = state.zzoS & ~state.zzmH;
        state.zzoT = state.zzoC ^ state.zzoT;
        state.zzol = state.zzoS ^ state.zzol;
        state.zzoC = state.zzoS & ~state.zzmH;
        state.zzoY = state.zzoS & ~state.zzmX;
        state.zznm = state.zznf | state.zzoY;
        state.zznZ = state.zzmH | state.zzoY;
        state.zznZ = state.zznf & ~state.zznZ;
        state.zzow = state.zzlV & ~state.zzmH;
        state.zznZ = state.zzow ^ state.zznZ;
        state.zznH = state.zzlV & ~state.zzmX;
        state.zzoz = state.zznH & ~state.zzmH;
        state.zzoz = state.zzoY ^ state.zzoz;
        state.zznp = state.zznf | state.zzoz;
        state.zzoJ = state.zzoz ^ state.zzoJ;
        state.zzoJ = state.zzoJ & ~state.zzmP;
        state.zzoz = state.zznH & ~state.zzmH;
        state.zznG = state.zzml | state.zzlV;
        state.zzno = state.zzmH | state.zzlV;
        state.zzng = state.zzno & ~state.zznf;
        state.zzng = state.zzow ^ state.zzng;
        state.zzng = state.zzmP | state.zzng;
        state.zzno = state.zznf | state.zzno;
        state.zzno = state.zzol ^ state.zzno;
        state.zzno = state.zzmP | state.zzno;
        state.zzno = state.zznB ^ state.zzno;
        state.zznB = state.zzlV & ~state.zzmd;
        state.zzoP = state.zznB ^ state.zzoP;
        state.zzoP = state.zzmt & ~state.zzoP;
        state.zzol = state.zzlV & ~state.zzml;
        state.zzol = state.zznB ^ state.zzol;
        state.zzol = state.zzol & state.zzmt;
        state.zzol = state.zzok ^ state.zzol;
        state.zznP = state.zzol ^ state.zznP;
        // zzmR and zzmB are only read in this method, never assigned, so every mask built from
        // zzmB here still uses its entry value.
        state.zznP = state.zzmB & ~state.zznP;
        state.zznB = state.zzlV & ~state.zzmH;
        state.zznB = state.zzoY ^ state.zznB;
        state.zznB = state.zznf | state.zznB;
        state.zznB = state.zznj ^ state.zznB;
        state.zznB = state.zznB & ~state.zzmP;
        // zznj and zzoY get the same value, zzml | zzlV, but only zzoY is developed further.
        state.zznj = state.zzml | state.zzlV;
        state.zzoY = state.zzml | state.zzlV;
        state.zzoY = state.zznW ^ state.zzoY;
        state.zzoP = state.zzoY ^ state.zzoP;
        state.zzoP = state.zzoP & ~state.zznf;
        state.zzoP = state.zzol ^ state.zzoP;
        state.zzoP = state.zzmB & ~state.zzoP;
        state.zzmh = state.zzoY ^ state.zzmh;
        state.zzmh = state.zzmh ^ state.zznf;
        state.zzoY = state.zzlV & ~state.zzml;
        state.zzol = state.zzmd | state.zzlV;
        state.zznG = state.zzol ^ state.zznG;
        state.zznG = state.zznG & ~state.zzmt;
        state.zznG = state.zzok ^ state.zznG;
        // zznG ends as zznf with the bits of the preceding combination cleared, and it is not read
        // again in this method.
        state.zznG = state.zznf & ~state.zznG;
        // This is the last write. After this point the state fields hold the result, and calling
        // transform again mixes them a second time.
        state.zzok = state.zzol & ~state.zzlV;
    }
}
