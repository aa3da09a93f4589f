/*
 * Assembles incoming byte streams into MT protocol frames, decodes them into messages and forwards
 * measurement results to RangeFinderResultDispatcher, while subclasses choose the reader and
 * writer buffer sizes. onBytesReceived pushes bytes one at a time into the current
 * MtFrameByteReader. Each completed frame goes to processFrame, and a fresh reader is created so
 * the next frame starts clean. encodeMessage builds outgoing frames and remembers the last
 * request, so a response carrying command 0 can be matched to it.
 */
package com.cyroto.gnssserver.ble.protocol;

import com.bosch.mtprotocol.MtFrameFactory;
import com.bosch.mtprotocol.MtMessage;
import com.bosch.mtprotocol.MtMessageFactory;
import com.bosch.mtprotocol.glm100C.frame.MtBaseFrame;
import com.bosch.mtprotocol.glm100C.frame.MtFrameByteReader;
import com.bosch.mtprotocol.glm100C.frame.MtFrameByteWriter;
import com.bosch.mtprotocol.glm100C.frame.MtRequestFrame;
import com.bosch.mtprotocol.glm100C.message.FrameFactoryImpl;
import com.bosch.mtprotocol.glm100C.message.MessageFactoryImpl;
import com.bosch.mtprotocol.glm100C.message.edc.EDCInputMessage;
import com.bosch.mtprotocol.glm100C.message.edc.EDCOutputMessage;
import com.bosch.mtprotocol.util.ArrayUtils;
import com.cyroto.gnssserver.app.LogWrapper;

public abstract class MtFrameHandler {
    private MtFrameFactory frameFactory = new FrameFactoryImpl();
    private MtMessageFactory messageFactory = new MessageFactoryImpl();
    private MtFrameByteReader frameReader;
    private MtRequestFrame lastRequest;

    private synchronized void checkFrameComplete() {
        if (frameReader == null) return;
        if (frameReader.isFrameRcvComplete())
            resetReader();
    }

    /**
     * createInitRequest wraps this and returns null on any exception, while getInitRequest lets
     * exceptions reach the caller.
     */
    private byte[] buildInitRequest() {

        EDCOutputMessage msg = new EDCOutputMessage();
        msg.setSyncControl(1);
        msg.setDevMode(0x0B);

        return encodeMessage(msg);
    }

    private void resetReader() {
        frameReader = null;
        // Each reset allocates a new buffer of getReaderBufferSize bytes and drops any partial
        // frame held by the old reader.
        frameReader = new MtFrameByteReader(new byte[getReaderBufferSize()], getReaderBufferSize());
    }

    public void onBytesReceived(byte[] data) {
        if (data == null) return;
        try {
            int len = data.length;
            if (frameReader == null)
                resetReader();

            synchronized (frameReader) {
                for (int i = 0; i < len; i++) {
                    byte b = data[i];

                    frameReader.append(b);
                    if (frameReader.isFrameRcvComplete()) {
                        processFrame();

                        // A new reader is needed only when more bytes follow in this chunk. If the
                        // chunk ends exactly on a frame boundary, checkFrameComplete performs the
                        // reset instead.
                        if (i < (len - 1))
                            resetReader();
                    }
                }
            }
            checkFrameComplete();
        } catch (Exception ex) {
            LogWrapper.printException(ex);
        }
    }

    public byte[] createInitRequest() {
        try {
            return buildInitRequest();
        } catch (Exception ex) {
            LogWrapper.printException(ex);
            return null;
        }
    }

    public byte[] getInitRequest() {
        return buildInitRequest();
    }

    private void handleMessage(MtMessage message) {
        if (message instanceof EDCInputMessage) {
            EDCInputMessage input = (EDCInputMessage) message;
            if (input.getDevMode() == 10 ||
                    input.getDevMode() == 11) {
                // Readings whose first component is below 0.001 in magnitude are dropped. The
                // second component is treated as degrees and converted to radians.
                if (Math.abs(input.getComp1()) < 0.001) {
                    return;
                }
                RangeFinderResultDispatcher.dispatch(input.getComp1(), Math.toRadians(input.getComp2()));
            }
        }
    }

    private void processFrame() {
        // Only a zero com status is decoded. Any other status, a null message or a decoding
        // exception discards the reader so the next bytes start a new frame.
        if (frameReader.getComStatus() == 0) {

            MtBaseFrame frame = (MtBaseFrame) frameReader.getFrame();
            // A response frame with command 0 takes the command of the last sent request, so the
            // message factory can build the matching message type.
            if (frame.getCommand() == (byte) 0) {
                if (lastRequest != null) {
                    frame.setCommand(lastRequest.getCommand());
                }
            }
            try {
                MtMessage message = messageFactory.createMessage(frame);
                if (message != null)
                    this.handleMessage(message);
                else
                    resetReader();
            } catch (Exception ex) {
                resetReader();
            }
        } else
            resetReader();
    }

    private byte[] encodeMessage(MtMessage message) {
        MtBaseFrame frame = (MtBaseFrame) frameFactory.createFrame(message);

        MtFrameByteWriter writer = new MtFrameByteWriter(frame);
        byte[] rawData = new byte[getWriterBufferSize()];
        // The writer fills a buffer of getWriterBufferSize bytes and returns how many it used, and
        // the copy below trims the array to that length.
        int len = writer.write(rawData);

        rawData = ArrayUtils.copy(rawData, len);
        frame.setRawData(rawData);

        if (frame instanceof MtRequestFrame)
            lastRequest = (MtRequestFrame) frame;
        else
            lastRequest = null;

        return rawData;
    }

    protected abstract int getReaderBufferSize();

    protected abstract int getWriterBufferSize();
}
