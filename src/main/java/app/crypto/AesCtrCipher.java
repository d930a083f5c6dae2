/*
 * Transforms a byte range in place with AES in counter mode and feeds each block's incoming bytes
 * to a MAC. processBytes walks the range 16 bytes at a time: it updates the MAC, writes counter
 * into counterBlock, runs the AES rounds inline using the engine's round keys and its c0–c3 words,
 * XORs the result into the data and advances counter. The engine, MAC and both buffers must be set
 * before the first call, and counter carries over between calls.
 */
package app.crypto;

import app.crypto.engine.AesEngine;
import app.crypto.errors.CipherException;
import app.crypto.mac.MacHolder;

import javax.crypto.Mac;

public final class AesCtrCipher implements StreamCipher {

    /**
     * Supplies workingKey, rounds and the c0–c3 state words; after each block those words hold
     * that block's keystream.
     */
    public AesEngine engine;
    public MacHolder mac;
    /**
     * Stored little-endian in counter-block bytes 0–3; it wraps after 2^32 blocks.
     */
    public int counter;
    public byte[] counterBlock;
    public byte[] keystream;

    @Override
    public final int processBytes(byte[] body, int offset, int length) throws CipherException {
        int processed = offset;
        while (processed < offset + length) {
            // Full blocks take 16 bytes and the tail takes the rest: offset 0 and length 40 give
            // blocks of 16, 16 and 8.
            final int blockLen = (processed + 16 <= offset + length) ? 16 : (offset + length) - processed;
            // The MAC sees each block before the keystream XOR, so it covers the input bytes, not
            // the output.
            try {
                ((Mac) mac.mac).update(body, processed, blockLen);
            } catch (IllegalStateException e) {
                // An unready Mac surfaces as a RuntimeException, not a CipherException.
                throw new RuntimeException(e);
            }

            // Counter 258 becomes bytes 02 01 00 00; bytes 4–15 are always zero.
            counterBlock[0] = (byte) counter;
            counterBlock[1] = (byte) (counter >> 8);
            counterBlock[2] = (byte) (counter >> 16);
            counterBlock[3] = (byte) (counter >> 24);
            for (int i = 4; i <= 15; i++) counterBlock[i] = 0;

            // AES-encrypt the counter block into the keystream block
            int[][] workingKey = engine.workingKey;
            // Failing here aborts mid-call: earlier blocks of this call are already transformed
            // and fed to the MAC.
            if (workingKey == null) {
                throw new CipherException("AES engine not initialised");
            }
            if (16 > counterBlock.length) {
                throw new CipherException("input buffer too short");
            }
            if (16 > keystream.length) {
                throw new CipherException("output buffer too short");
            }

            // Loads four little-endian words; the unmasked top bytes sign-extend, but << 24 shifts
            // the extra bits out, so the result equals masking.
            engine.c0 = counterBlock[0] & 0xff;
            engine.c0 |= (counterBlock[1] & 0xff) << 8;
            engine.c0 |= (counterBlock[2] & 0xff) << 16;
            engine.c0 |= counterBlock[3] << 24;
            engine.c1 = counterBlock[4] & 0xff;
            engine.c1 |= (counterBlock[5] & 0xff) << 8;
            engine.c1 |= (counterBlock[6] & 0xff) << 16;
            engine.c1 |= counterBlock[7] << 24;
            engine.c2 = counterBlock[8] & 0xff;
            engine.c2 |= (counterBlock[9] & 0xff) << 8;
            engine.c2 |= (counterBlock[10] & 0xff) << 16;
            engine.c2 |= counterBlock[11] << 24;
            engine.c3 = counterBlock[12] & 0xff;
            engine.c3 |= (counterBlock[13] & 0xff) << 8;
            engine.c3 |= (counterBlock[14] & 0xff) << 16;
            engine.c3 |= counterBlock[15] << 24;

            // Key addition with round key 0 before the table rounds.
            engine.c0 ^= workingKey[0][0];
            engine.c1 ^= workingKey[0][1];
            engine.c2 ^= workingKey[0][2];
            engine.c3 ^= workingKey[0][3];

            int[] table = AesEngine.table;
            int round = 1;
            // Two rounds per pass. With rounds = 10, round takes 1, 3, 5, 7 and leaves at 9, so
            // round 9 runs below and the final round uses key 10; 12 and 14 rounds end at 11 and
            // 13, so workingKey needs rounds + 1 rows.
            while (round < engine.rounds - 1) {
                int r0 = table[engine.c0 & 0xff] ^ AesEngine.shift(table[(engine.c1 >> 8) & 0xff], 24)
                        ^ AesEngine.shift(table[(engine.c2 >> 16) & 0xff], 16)
                        ^ AesEngine.shift(table[(engine.c3 >> 24) & 0xff], 8) ^ workingKey[round][0];
                int r1 = table[engine.c1 & 0xff] ^ AesEngine.shift(table[(engine.c2 >> 8) & 0xff], 24)
                        ^ AesEngine.shift(table[(engine.c3 >> 16) & 0xff], 16)
                        ^ AesEngine.shift(table[(engine.c0 >> 24) & 0xff], 8) ^ workingKey[round][1];
                int r2 = table[engine.c2 & 0xff] ^ AesEngine.shift(table[(engine.c3 >> 8) & 0xff], 24)
                        ^ AesEngine.shift(table[(engine.c0 >> 16) & 0xff], 16)
                        ^ AesEngine.shift(table[(engine.c1 >> 24) & 0xff], 8) ^ workingKey[round][2];
                int r3 = table[engine.c3 & 0xff] ^ AesEngine.shift(table[(engine.c0 >> 8) & 0xff], 24)
                        ^ AesEngine.shift(table[(engine.c1 >> 16) & 0xff], 16)
                        ^ AesEngine.shift(table[(engine.c2 >> 24) & 0xff], 8) ^ workingKey[round][3];
                int next = round + 1;
                engine.c0 = table[r0 & 0xff] ^ AesEngine.shift(table[(r1 >> 8) & 0xff], 24)
                        ^ AesEngine.shift(table[(r2 >> 16) & 0xff], 16)
                        ^ AesEngine.shift(table[(r3 >> 24) & 0xff], 8) ^ workingKey[next][0];
                engine.c1 = table[r1 & 0xff] ^ AesEngine.shift(table[(r2 >> 8) & 0xff], 24)
                        ^ AesEngine.shift(table[(r3 >> 16) & 0xff], 16)
                        ^ AesEngine.shift(table[(r0 >> 24) & 0xff], 8) ^ workingKey[next][1];
                engine.c2 = table[r2 & 0xff] ^ AesEngine.shift(table[(r3 >> 8) & 0xff], 24)
                        ^ AesEngine.shift(table[(r0 >> 16) & 0xff], 16)
                        ^ AesEngine.shift(table[(r1 >> 24) & 0xff], 8) ^ workingKey[next][2];
                engine.c3 = table[r3 & 0xff] ^ AesEngine.shift(table[(r0 >> 8) & 0xff], 24)
                        ^ AesEngine.shift(table[(r1 >> 16) & 0xff], 16)
                        ^ AesEngine.shift(table[(r2 >> 24) & 0xff], 8) ^ workingKey[next][3];
                round += 2;
            }

            // The last full round, at the index the loop left in round.
            int f0 = table[engine.c0 & 0xff] ^ AesEngine.shift(table[(engine.c1 >> 8) & 0xff], 24)
                    ^ AesEngine.shift(table[(engine.c2 >> 16) & 0xff], 16)
                    ^ AesEngine.shift(table[(engine.c3 >> 24) & 0xff], 8) ^ workingKey[round][0];
            int f1 = table[engine.c1 & 0xff] ^ AesEngine.shift(table[(engine.c2 >> 8) & 0xff], 24)
                    ^ AesEngine.shift(table[(engine.c3 >> 16) & 0xff], 16)
                    ^ AesEngine.shift(table[(engine.c0 >> 24) & 0xff], 8) ^ workingKey[round][1];
            int f2 = table[engine.c2 & 0xff] ^ AesEngine.shift(table[(engine.c3 >> 8) & 0xff], 24)
                    ^ AesEngine.shift(table[(engine.c0 >> 16) & 0xff], 16)
                    ^ AesEngine.shift(table[(engine.c1 >> 24) & 0xff], 8) ^ workingKey[round][2];
            int f3 = table[engine.c3 & 0xff] ^ AesEngine.shift(table[(engine.c0 >> 8) & 0xff], 24)
                    ^ AesEngine.shift(table[(engine.c1 >> 16) & 0xff], 16)
                    ^ AesEngine.shift(table[(engine.c2 >> 24) & 0xff], 8) ^ workingKey[round][3];

            byte[] sbox = AesEngine.sbox;
            // The final round uses only the S-box and the last round key, with no table lookups.
            int[] lastKey = workingKey[round + 1];
            int out0 = (sbox[f0 & 0xff] & 0xff) ^ ((sbox[(f1 >> 8) & 0xff] & 0xff) << 8)
                    ^ ((sbox[(f2 >> 16) & 0xff] & 0xff) << 16) ^ (sbox[(f3 >> 24) & 0xff] << 24) ^ lastKey[0];
            engine.c0 = out0;
            int out1 = (sbox[f1 & 0xff] & 0xff) ^ ((sbox[(f2 >> 8) & 0xff] & 0xff) << 8)
                    ^ ((sbox[(f3 >> 16) & 0xff] & 0xff) << 16) ^ (sbox[(f0 >> 24) & 0xff] << 24) ^ lastKey[1];
            engine.c1 = out1;
            int out2 = (sbox[f2 & 0xff] & 0xff) ^ ((sbox[(f3 >> 8) & 0xff] & 0xff) << 8)
                    ^ ((sbox[(f0 >> 16) & 0xff] & 0xff) << 16) ^ (sbox[(f1 >> 24) & 0xff] << 24) ^ lastKey[2];
            engine.c2 = out2;
            int out3 = (sbox[f3 & 0xff] & 0xff) ^ ((sbox[(f0 >> 8) & 0xff] & 0xff) << 8)
                    ^ ((sbox[(f1 >> 16) & 0xff] & 0xff) << 16) ^ (sbox[(f2 >> 24) & 0xff] << 24) ^ lastKey[3];
            engine.c3 = out3;

            // Output words go out little-endian, mirroring how the counter block was read.
            keystream[0] = (byte) out0;
            keystream[1] = (byte) (out0 >> 8);
            keystream[2] = (byte) (out0 >> 16);
            keystream[3] = (byte) (out0 >> 24);
            keystream[4] = (byte) out1;
            keystream[5] = (byte) (out1 >> 8);
            keystream[6] = (byte) (out1 >> 16);
            keystream[7] = (byte) (out1 >> 24);
            keystream[8] = (byte) out2;
            keystream[9] = (byte) (out2 >> 8);
            keystream[10] = (byte) (out2 >> 16);
            keystream[11] = (byte) (out2 >> 24);
            keystream[12] = (byte) out3;
            keystream[13] = (byte) (out3 >> 8);
            keystream[14] = (byte) (out3 >> 16);
            keystream[15] = (byte) (out3 >> 24);

            // A short tail uses only blockLen keystream bytes and drops the rest.
            for (int i = 0; i < blockLen; i++) {
                body[processed + i] = (byte) (body[processed + i] ^ keystream[i]);
            }

            // Every block, even a partial one, uses up one counter value: length 40 advances
            // counter by 3, and the next call starts on a fresh block.
            counter++;
            // After a tail block this passes the end and stops the loop.
            processed += 16;
        }
        // Returns length as given; a zero or negative length skips the loop and leaves counter and
        // MAC unchanged.
        return length;
    }
}
