/*
 * Lite protocol-buffer message with an optional int32 field 1 (value_), a repeated message field 2
 * (items_), and any unrecognised fields kept as raw bytes. The parsing constructor reads tags
 * until input ends. Serialization writes fields in number order, then the unknown bytes. Size and
 * initialization results are cached in memoized fields, and bit 1 of bitField0_ records whether
 * field 1 was present, which drives sizing, writing and isInitialized.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceMessage extends LiteMessage {
   public static final LiteParser PARSER = new LiteParser(5);
   public static final ServiceMessage defaultInstance;
   /**
    * -1 means not yet computed; 1 and 0 cache true and false from isInitialized.
    */
   public byte memoizedIsInitialized = (byte)-1;
   public int memoizedSerializedSize = -1;
   public ByteSeq unknownFields;
   public int value_;
   public List items_;
   public int bitField0_;

   static {
      // The default instance comes from the no-argument constructor, so its unknown fields are
      // empty and field 1 is absent.
      ServiceMessage instance = new ServiceMessage();
      defaultInstance = instance;
      instance.value_ = 0;
      instance.items_ = Collections.EMPTY_LIST;
   }

   public ServiceMessage(ServiceMessageBuilder builder) {
      this.unknownFields = builder.unknownFields;
   }

   public ServiceMessage() {
      this.unknownFields = ByteSeq.EMPTY;
   }

   public ServiceMessage(InputReader input, ExtensionTable extensionRegistry) {
      try {
         this.value_ = 0;
         this.items_ = Collections.EMPTY_LIST;
         ByteOutput unknownOutput = new ByteOutput();
         OutputWriter codedOutput = OutputWriter.wrap(unknownOutput, 1);
         // Bit 2 is set once items_ has been replaced by a fresh ArrayList that must be made
         // unmodifiable when parsing stops.
         int mutableBits = 0;
         boolean done = false;

         while(!done) {
            try {
               try {
                  // Tag 0 means end of input; 8 is field 1 as a varint (1<<3|0) and 18 is field 2
                  // length-delimited (2<<3|2).
                  int tag = input.readTag();
                  if(tag != 0) {
                     if(tag == 8) {
                        this.bitField0_ |= 1;
                        this.value_ = input.readInt32();
                        continue;
                     }
                     if(tag == 18) {
                        // The list is allocated only on the first field 2 item, so a message with
                        // no items keeps the shared empty list.
                        if((mutableBits & 2) != 2) {
                           this.items_ = new ArrayList();
                           mutableBits |= 2;
                        }

                        this.items_.add(input.readMessage(ServiceItem.PARSER, extensionRegistry));
                        continue;
                     }
                     // Unknown tags are copied to codedOutput for unknownFields; skipField
                     // returning false, as for an end-group tag, ends parsing like tag 0.
                     if(input.skipField(tag, codedOutput)) {
                        continue;
                     }
                  }
                  done = true;
               } catch (ParseFailure failure) {
                  // Attaches the partly parsed message to the failure before rethrowing it.
                  failure.unfinishedMessage = this;
                  throw failure;
               } catch (IOException ioException) {
                  ParseFailure failure = new ParseFailure(ioException.getMessage());
                  failure.unfinishedMessage = this;
                  throw failure;
               }
            } catch (Throwable error) {
               // Even on failure the items list is frozen and the unknown bytes collected so far
               // are saved before the error is rethrown.
               if((mutableBits & 2) == 2) {
                  this.items_ = Collections.unmodifiableList(this.items_);
               }

               try {
                  codedOutput.flush();
               } catch (IOException ignored) {
               } finally {
                  this.unknownFields = unknownOutput.toByteSeq();
               }
               throw error;
            }
         }

         if((mutableBits & 2) == 2) {
            this.items_ = Collections.unmodifiableList(this.items_);
         }

         // Flushing moves buffered unknown-field bytes into unknownOutput; a flush IOException is
         // ignored, but unknownFields is still set in finally.
         try {
            codedOutput.flush();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownOutput.toByteSeq();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final int getSerializedSize() {
      // For example, value_ = 150 with no items and no unknown bytes gives 1 tag byte plus 2
      // varint bytes, so 3 is stored and returned. The cached size is not recomputed if fields
      // change afterwards.
      int size = this.memoizedSerializedSize;
      if(size != -1) {
         return size;
      } else {
         int total;
         if((this.bitField0_ & 1) == 1) {
            total = OutputWriter.int32Size(1, this.value_) + 0;
         } else {
            total = 0;
         }

         for(int i = 0; i < this.items_.size(); ++i) {
            LiteMessageBase item = (LiteMessageBase)this.items_.get(i);
            total += OutputWriter.messageSize(2, item);
         }

         size = this.unknownFields.size() + total;
         this.memoizedSerializedSize = size;
         return size;
      }
   }

   @Override
   public final MessageBuilder newBuilderForType() {
      ServiceMessageBuilder builder = new ServiceMessageBuilder(0);
      builder.items = Collections.EMPTY_LIST;
      return builder;
   }

   @Override
   public final boolean isInitialized() {
      byte isInit = this.memoizedIsInitialized;
      if(isInit == 1) {
         return true;
      } else if(isInit == 0) {
         return false;
      } else if((this.bitField0_ & 1) == 1) {
         for(int i = 0; i < this.items_.size(); ++i) {
            if(!((ServiceItem)this.items_.get(i)).isInitialized()) {
               this.memoizedIsInitialized = (byte)0;
               return false;
            }
         }

         this.memoizedIsInitialized = (byte)1;
         return true;
      } else {
         this.memoizedIsInitialized = (byte)0;
         return false;
      }
   }

   @Override
   public final MessageBuilder toBuilder() {
      // Starts from a builder with an empty item list and merges this message's fields into it.
      ServiceMessageBuilder builder = new ServiceMessageBuilder(0);
      builder.items = Collections.EMPTY_LIST;
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(OutputWriter output) {
      // Fills the memoized size before any field is written.
      this.getSerializedSize();
      if((this.bitField0_ & 1) == 1) {
         output.writeInt32(1, this.value_);
      }

      for(int i = 0; i < this.items_.size(); ++i) {
         LiteMessageBase item = (LiteMessageBase)this.items_.get(i);
         output.writeMessage(2, item);
      }

      output.writeRawBytes(this.unknownFields);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
