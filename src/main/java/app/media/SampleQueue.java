/*
 * Serves two separate roles, chosen by the constructor, and each method casts the shared Object
 * fields to the type its role needs. Built with a kO allocator, it keeps a linked chain of M1_2
 * nodes, each given a 65536-byte gO buffer. preallocate extends the chain at tail, trimTo hands
 * buffers from head back to the allocator, and the static readers copy bytes out by absolute
 * position, with readEncryptionData also filling QJ crypto info and supplemental data. Built with
 * a PagerHost, updateCurrentFragment uses the ViewPager2 in tail to cap every non-current fragment
 * at STARTED.
 */
package app.media;

import android.media.MediaCodec;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.samples.SampleExtras;

import com.google.android.gms.internal.ads.M1_2;
import com.google.android.gms.internal.ads.MJ;
import com.google.android.gms.internal.ads.NJ;
import com.google.android.gms.internal.ads.Ox;
import com.google.android.gms.internal.ads.QJ;
import com.google.android.gms.internal.ads.fA;
import com.google.android.gms.internal.ads.gO;
import com.google.android.gms.internal.ads.kO;
import com.google.android.gms.internal.ads.x0_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

import m0.BackStackRecord;
import androidx.fragment.app.Fragment;
import m0.FragmentManager;

public final class SampleQueue {

    /**
     * Holds either the kO allocator, used by trimTo and preallocate, or the PagerHost, used by
     * updateCurrentFragment, depending on which constructor ran.
     */
    public final Object owner;

    public Object scratch;
    public Object head;
    public Object readHead;

    /**
     * In allocator mode this is the write-end M1_2 node read by preallocate; in pager mode
     * updateCurrentFragment reads it as the ViewPager2.
     */
    public Object tail;

    /**
     * In pager mode this is the item id last made primary. preallocate compares it with tail's K
     * to size the writable space.
     */
    public long position;

    /**
     * All three node fields start on one shared M1_2 built with 0, so the chain begins with a
     * single node.
     */
    public SampleQueue(kO allocator) {
        this.owner = allocator;
        this.scratch = new Ox(32);
        M1_2 node = new M1_2(0L);
        this.head = node;
        this.readHead = node;
        this.tail = node;
    }

    /**
     * Works only for a RecyclerView placed directly inside a ViewPager2; any other parent,
     * including null, throws.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    // Copies bytes from the allocation chain, starting at an absolute position, into the buffer.
    public static M1_2 readToBuffer(M1_2 node, long absolutePosition, ByteBuffer target, int length) {
        // Follows M past every node whose K is not above the position, so the position must fall
        // before the K of some node further along.
        while (absolutePosition >= node.K) {
            node = (M1_2) node.M;
        }
        M1_2 current = node;
        int remaining = length;
        while (remaining > 0) {
            // Each step copies at most what is left before the current K. With K at 65536 and the
            // position at 65500, a 100-byte read copies 36 bytes, moves on to M, then copies 64.
            int min = Math.min(remaining, (int) (current.K - absolutePosition));
            target.put(((gO) current.L).a, current.a(absolutePosition), min);
            remaining -= min;
            absolutePosition += min;
            // The code moves on exactly at K, so the returned node holds the next unread byte and
            // callers can start their next read from it.
            if (absolutePosition == current.K) {
                current = (M1_2) current.M;
            }
        }
        return current;
    }

    // Copies bytes from the allocation chain, starting at an absolute position, into the array.
    public static M1_2 readToArray(M1_2 node, long absolutePosition, byte[] target, int length) {
        while (absolutePosition >= node.K) {
            node = (M1_2) node.M;
        }
        M1_2 current = node;
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (current.K - absolutePosition));
            // The destination offset length - remaining places the pieces one after another,
            // starting at index 0.
            System.arraycopy(((gO) current.L).a, current.a(absolutePosition), target, length - remaining, min);
            remaining -= min;
            absolutePosition += min;
            if (absolutePosition == current.K) {
                current = (M1_2) current.M;
            }
        }
        return current;
    }

    // Reads the optional encryption header and supplemental data, then the sample data itself.
    public static M1_2 readEncryptionData(M1_2 node, QJ sampleBuffer, SampleExtras extras, Ox scratch) {
        M1_2 current;
        int encryptedBlocks;
        // The header block runs only when g(1073741824) is true; otherwise reading starts at the
        // given node.
        if (sampleBuffer.g(1073741824)) {
            long offset = extras.offset;
            scratch.f(1);
            int subsampleCount = 1;
            M1_2 afterSignal = readToArray(node, offset, scratch.a, 1);
            long readPosition = offset + 1;
            byte signalByte = scratch.a[0];
            // The first byte packs a flag in its top bit and the IV length in its low seven bits.
            // For example, 0x88 means subsamples are present and 8 IV bytes follow.
            boolean hasSubsamples = (signalByte & 128) != 0;
            byte ivSize = (byte) (signalByte & Byte.MAX_VALUE);
            NJ cryptoInfo = sampleBuffer.d;
            byte[] iv = cryptoInfo.a;
            // The IV array is zero-filled, or created at 16 bytes, so an IV shorter than the array
            // leaves the rest zero.
            if (iv == null) {
                cryptoInfo.a = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            M1_2 afterHeader = readToArray(afterSignal, readPosition, cryptoInfo.a, ivSize);
            long dataPosition = readPosition + ivSize;
            if (hasSubsamples) {
                scratch.f(2);
                afterHeader = readToArray(afterHeader, dataPosition, scratch.a, 2);
                dataPosition += 2;
                // The count is read with z() from two bytes; without the flag it stays 1.
                subsampleCount = scratch.z();
            }
            int[] clearDataSizes = cryptoInfo.d;
            // The existing size arrays are reused only if they hold at least subsampleCount
            // entries.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.e;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (hasSubsamples) {
                // Each subsample takes 6 bytes, read as one z() value and one y() value, so 3
                // subsamples take 18 bytes.
                int subsampleDataLength = subsampleCount * 6;
                scratch.f(subsampleDataLength);
                afterHeader = readToArray(afterHeader, dataPosition, scratch.a, subsampleDataLength);
                dataPosition += subsampleDataLength;
                scratch.i(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearDataSizes[index] = scratch.z();
                    encryptedDataSizes[index] = scratch.y();
                }
            } else {
                clearDataSizes[0] = 0;
                // Without subsamples, everything after the header is one encrypted run. A size of
                // 100 with a 9-byte header (signal byte plus 8 IV bytes) gives 91.
                encryptedDataSizes[0] = extras.size - ((int) (dataPosition - extras.offset));
            }
            x0_2 cryptoData = (x0_2) extras.cryptoData;
            byte[] key = cryptoData.b;
            byte[] initVector = cryptoInfo.a;
            cryptoInfo.f = subsampleCount;
            cryptoInfo.d = clearDataSizes;
            cryptoInfo.e = encryptedDataSizes;
            cryptoInfo.b = key;
            cryptoInfo.a = initVector;
            int cryptoMode = cryptoData.a;
            cryptoInfo.c = cryptoMode;
            encryptedBlocks = cryptoData.c;
            cryptoInfo.g = encryptedBlocks;
            int skippedBlocks = cryptoData.d;
            cryptoInfo.h = skippedBlocks;
            // The same values are copied into the MediaCodec.CryptoInfo held in cryptoInfo.i.
            MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.i;
            frameworkCryptoInfo.numSubSamples = subsampleCount;
            frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
            frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            frameworkCryptoInfo.key = key;
            frameworkCryptoInfo.iv = initVector;
            frameworkCryptoInfo.mode = cryptoMode;
            // The encrypted and skipped block counts reach the framework pattern only when fA.a is
            // at least 24.
            if (fA.a >= 24) {
                MJ patternHolder = cryptoInfo.j;
                patternHolder.getClass();
                MediaCodec.CryptoInfo.Pattern pattern = patternHolder.b;
                pattern.set(encryptedBlocks, skippedBlocks);
                patternHolder.a.setPattern(pattern);
            }
            long sampleOffset = extras.offset;
            // Offset moves past the header and size shrinks by the same amount, so later reads see
            // only the payload: offset 1000 with a 9-byte header becomes 1009.
            int headerLength = (int) (dataPosition - sampleOffset);
            extras.offset = sampleOffset + headerLength;
            extras.size -= headerLength;
            current = afterHeader;
        } else {
            current = node;
        }
        // When g(268435456) is true, the payload starts with a 4-byte length read by y(). That
        // many bytes go to e and the rest to h; for example, a size of 124 drops to 120 after the
        // length, and a length of 100 leaves 20 for h.
        if (sampleBuffer.g(268435456)) {
            scratch.f(4);
            M1_2 afterSize = readToArray(current, extras.offset, scratch.a, 4);
            int sampleSize = scratch.y();
            extras.offset += 4;
            extras.size -= 4;
            sampleBuffer.k(sampleSize);
            M1_2 afterData = readToBuffer(afterSize, extras.offset, sampleBuffer.e, sampleSize);
            extras.offset += sampleSize;
            int supplementalSize = extras.size - sampleSize;
            extras.size = supplementalSize;
            ByteBuffer supplementalData = sampleBuffer.h;
            // h is reallocated only when it is missing or too small; otherwise it is cleared and
            // reused.
            if (supplementalData == null || supplementalData.capacity() < supplementalSize) {
                sampleBuffer.h = ByteBuffer.allocate(supplementalSize);
            } else {
                sampleBuffer.h.clear();
            }
            return readToBuffer(afterData, extras.offset, sampleBuffer.h, extras.size);
        }
        // Without the length prefix, the whole remaining size goes into e.
        sampleBuffer.k(extras.size);
        return readToBuffer(current, extras.offset, sampleBuffer.e, extras.size);
    }

    // Lets only the current page's fragment reach RESUMED; all other added fragments are capped at STARTED.
    public final void updateCurrentFragment(boolean force) {
        Fragment fragment;
        PagerHost pagerHost = (PagerHost) this.owner;
        // Nothing happens while the fragment manager's state is saved, because a transaction is
        // not allowed then. Nothing happens either while the pager is mid-scroll (any scroll state
        // other than 0).
        if (pagerHost.fragmentManager.isStateSaved()) {
            return;
        }
        if (((ViewPager2) this.tail).getScrollState() != 0) {
            return;
        }
        if (pagerHost.fragments.isEmpty() || pagerHost.getItemCount() == 0) {
            return;
        }
        int currentItem = ((ViewPager2) this.tail).getCurrentItem();
        if (currentItem >= pagerHost.getItemCount()) {
            return;
        }
        pagerHost.getClass();
        // The current item index is used directly as the fragments key.
        long itemId = currentItem;
        if (itemId == this.position && !force) {
            return;
        }
        // If the current page's fragment is missing or not yet added, the method returns before
        // position is updated, so a later call tries again.
        fragment = (Fragment) pagerHost.fragments.get(itemId, null);
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        this.position = itemId;
        FragmentManager fragmentManager = new FragmentManager(pagerHost.fragmentManager);
        fragmentManager.getClass();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        Fragment primaryFragment = null;
        int index = 0;
        while (index < pagerHost.fragments.size()) {
            long key = pagerHost.fragments.keyAt(index);
            Fragment candidate = (Fragment) pagerHost.fragments.valueAt(index);
            if (candidate.isAdded()) {
                // Every added fragment other than the current one is capped at STARTED and has its
                // menu hidden; the current one has its menu shown.
                if (key != this.position) {
                    transaction.setMaxLifecycle(candidate, Lifecycle.State.STARTED);
                } else {
                    primaryFragment = candidate;
                }
                boolean isPrimary = key == this.position;
                if (candidate.isMenuVisible() != isPrimary) {
                    candidate.setMenuVisibility(isPrimary);
                }
            }
            index++;
            // After the loop, fragment holds the added fragment keyed at position, so its RESUMED
            // cap is added after all the STARTED caps.
            fragment = primaryFragment;
        }
        if (fragment != null) {
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        }
        if (transaction.mOps.isEmpty()) {
            return;
        }
        if (transaction.mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        // Like commitNow, the transaction runs at once and is kept off the back stack.
        transaction.mAllowAddToBackStack = false;
        transaction.mManager.execSingleAction(transaction, false);
    }

    // Returns every allocation that lies completely before the given position to the allocator.
    public final void trimTo(long absolutePosition) {
        // A position of -1 means there is nothing to trim.
        if (absolutePosition == -1) {
            return;
        }
        M1_2 node;
        while (true) {
            node = (M1_2) this.head;
            // The loop stops at the first head node whose K is above the position; every earlier
            // node gives its gO back.
            if (absolutePosition < node.K) {
                break;
            }
            kO allocator = (kO) this.owner;
            gO allocation = (gO) node.L;
            synchronized (allocator) {
                // Under the allocator's lock, the buffer is pushed onto array c at index d, b is
                // decremented, and waiting threads are woken.
                gO[] available = (gO[]) allocator.c;
                int availableCount = allocator.d;
                allocator.d = availableCount + 1;
                available[availableCount] = allocation;
                allocator.b--;
                allocator.notifyAll();
            }
            M1_2 released = (M1_2) this.head;
            // Clearing L and M on the released node unlinks it from the chain.
            released.L = null;
            M1_2 next = (M1_2) released.M;
            released.M = null;
            this.head = next;
        }
        // readHead is moved up to the new head when its J is lower, so it does not stay on a node
        // that was just unlinked.
        if (((M1_2) this.readHead).J < node.J) {
            this.readHead = node;
        }
    }

    // Makes sure the write node has an allocation and returns how many bytes can be written into it.
    public final int preallocate(int length) {
        gO allocation;
        M1_2 node = (M1_2) this.tail;
        // A node without a buffer first counts one more in b. It then reuses the last entry of c
        // when d is positive, or creates a new 65536-byte gO and doubles c once b exceeds its
        // length, so every outstanding buffer has a slot when it comes back.
        if (((gO) node.L) == null) {
            kO allocator = (kO) this.owner;
            synchronized (allocator) {
                int allocatedCount = allocator.b + 1;
                allocator.b = allocatedCount;
                int availableCount = allocator.d;
                if (availableCount > 0) {
                    gO[] available = (gO[]) allocator.c;
                    int index = availableCount - 1;
                    allocator.d = index;
                    allocation = available[index];
                    allocation.getClass();
                    // Nulling the slot drops the allocator's reference to the buffer it handed
                    // out.
                    available[index] = null;
                } else {
                    allocation = new gO(new byte[65536]);
                    gO[] available = (gO[]) allocator.c;
                    if (allocatedCount > available.length) {
                        allocator.c = (gO[]) Arrays.copyOf(available, available.length + available.length);
                    }
                }
            }
            // A new node built from tail's K is linked as M, ready for the next buffer.
            M1_2 next = new M1_2(((M1_2) this.tail).K);
            node.L = allocation;
            node.M = next;
        }
        // The result is capped at the bytes left before tail's K: with K at 65536 and position at
        // 65000, a request for 1000 returns 536.
        return Math.min(length, (int) (((M1_2) this.tail).K - this.position));
    }

    /**
     * Pager mode: position starts at -1, which never matches a current item, so the first
     * updateCurrentFragment call always goes ahead.
     */
    public SampleQueue(PagerHost pagerHost) {
        this.owner = pagerHost;
        this.position = -1L;
    }
}
