/*
 * Stand-in for the native mail library that the Kotlin bindings load by the component name
 * "proton_mail_uniffi". The real library cannot be had here. This one exports only the functions
 * that the bindings call, and answers them from an in-memory account read from a plain text file
 * (stubs/account.txt shows the format). stub_open_account opens such an account as the
 * MailUserSession pointer, standing for the login and session part of the native core.
 * Futures are ready at the first poll. Errors carry status code 1 and a buffer holding the
 * 4-byte tag, then the message string.
 */
#define _GNU_SOURCE
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct { uint64_t capacity, len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);
typedef struct {
    void (*on_updated)(uint64_t handle, void *out_return, RustCallStatus *status);
    void (*free)(uint64_t handle);
} QueryCallbackVTable;

/* ---- buffers: big-endian, as the bindings read them ---- */

static RustBuffer buf_alloc(uint64_t size) {
    RustBuffer b = { size, 0, malloc(size ? size : 1) };
    return b;
}

static void put(RustBuffer *b, const void *p, uint64_t n) {
    if (b->len + n > b->capacity) b->data = realloc(b->data, b->capacity = (b->len + n) * 2);
    memcpy(b->data + b->len, p, n);
    b->len += n;
}

static void put_u32(RustBuffer *b, uint32_t v) {
    uint8_t x[4] = { v >> 24, v >> 16, v >> 8, v };
    put(b, x, 4);
}

static void put_u64(RustBuffer *b, uint64_t v) { put_u32(b, v >> 32); put_u32(b, (uint32_t)v); }

/* Inside a buffer, strings and byte arrays are a 4-byte length, then the bytes. */
static void put_str(RustBuffer *b, const char *s) { put_u32(b, strlen(s)); put(b, s, strlen(s)); }

static uint64_t get_be(const uint8_t *p, int n) {
    uint64_t v = 0;
    while (n--) v = v << 8 | *p++;
    return v;
}

RustBuffer ffi_proton_mail_uniffi_rustbuffer_alloc(uint64_t size, RustCallStatus *st) { return buf_alloc(size); }
void ffi_proton_mail_uniffi_rustbuffer_free(RustBuffer b, RustCallStatus *st) { free(b.data); }
RustBuffer ffi_proton_api_mail_rustbuffer_alloc(uint64_t size, RustCallStatus *st) { return buf_alloc(size); }
void ffi_proton_api_mail_rustbuffer_free(RustBuffer b, RustCallStatus *st) { free(b.data); }

/* MailboxException tags; DecryptedMessageException.InvalidBodyType is tag 1 of its own table. */
enum { LABEL_NOT_FOUND = 1, REMOTE_LABEL_NOT_FOUND = 2, CONVERSATION_NOT_FOUND = 7,
       CONVERSATION_HAS_NO_MESSAGES = 11, INVALID_VIEW_MODE = 13, ATTACHMENT_NOT_FOUND = 15, DB = 17 };
enum { INVALID_BODY_TYPE = 1 };

static int fail(RustCallStatus *st, int tag, const char *fmt, ...) {
    char msg[256];
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(msg, sizeof msg, fmt, ap);
    va_end(ap);
    st->code = 1;
    st->error_buf = buf_alloc(8 + strlen(msg));
    put_u32(&st->error_buf, tag);
    put_str(&st->error_buf, msg);
    return 0;
}

/* ---- objects: reference counted; a pointer handed to a method is a reference the method consumes ---- */

static pthread_mutex_t lock = PTHREAD_RECURSIVE_MUTEX_INITIALIZER_NP;

typedef struct Obj { int rc; void (*drop)(struct Obj *); } Obj;

static void *obj_new(size_t size, void (*drop)(Obj *)) {
    Obj *o = calloc(1, size);
    o->rc = 1;
    o->drop = drop;
    return o;
}

static void *obj_clone(void *p) {
    pthread_mutex_lock(&lock);
    ((Obj *)p)->rc++;
    pthread_mutex_unlock(&lock);
    return p;
}

static void release(void *p) {
    Obj *o = p;
    pthread_mutex_lock(&lock);
    if (--o->rc == 0) {
        if (o->drop) o->drop(o);
        free(o);
    }
    pthread_mutex_unlock(&lock);
}

/* ---- the account ---- */

#define MAX 64
enum { VIEW_CONVERSATIONS = 1, VIEW_MESSAGES = 2 };
typedef struct { uint64_t id; char remote[64]; int inbox; } Label;
typedef struct { uint64_t id; uint64_t labels[16]; int nlabels, starred, unread, deleted; } Conversation;
typedef struct { uint64_t id, conv; int unread; char mime[64], body[512]; } Message;
typedef struct { uint64_t id; char data[512]; } Attachment;
typedef struct Query Query;
typedef struct {
    Obj hdr;
    int view, nlabels, nconvs, nmsgs, natts, nqueries;
    Label labels[MAX];
    Conversation convs[MAX];
    Message msgs[MAX];
    Attachment atts[MAX];
    Query *queries[MAX];
} Account;

typedef struct { Obj hdr; Account *acc; uint64_t label; } Mailbox;
typedef struct { Obj hdr; Account *acc; Message msg; } DecryptedMessage;
/* A query watches a label (conv == 0) or one conversation. */
struct Query { Obj hdr; Account *acc; uint64_t label, conv, handle; };

static QueryCallbackVTable *vtable;

static Label *find_label(Account *a, uint64_t id) {
    for (int i = 0; i < a->nlabels; i++) if (a->labels[i].id == id) return &a->labels[i];
    return NULL;
}

static Label *find_remote_label(Account *a, const char *remote) {
    for (int i = 0; i < a->nlabels; i++) if (!strcmp(a->labels[i].remote, remote)) return &a->labels[i];
    return NULL;
}

static Conversation *find_conv(Account *a, uint64_t id) {
    for (int i = 0; i < a->nconvs; i++) if (a->convs[i].id == id && !a->convs[i].deleted) return &a->convs[i];
    return NULL;
}

static int has_label(const Conversation *c, uint64_t label) {
    for (int i = 0; i < c->nlabels; i++) if (c->labels[i] == label) return 1;
    return 0;
}

static void add_label(Conversation *c, uint64_t label) {
    if (!has_label(c, label) && c->nlabels < 16) c->labels[c->nlabels++] = label;
}

static void remove_label(Conversation *c, uint64_t label) {
    for (int i = 0; i < c->nlabels; i++)
        if (c->labels[i] == label) {
            c->labels[i] = c->labels[--c->nlabels];
            c->labels[c->nlabels] = 0;
            return;
        }
}

Account *stub_open_account(const char *path) {
    FILE *f = fopen(path, "r");
    if (!f) return NULL;
    Account *a = obj_new(sizeof(Account), NULL);
    a->view = VIEW_CONVERSATIONS;
    char line[1024], word[256], flag[16];
    unsigned long long id, conv;
    int n, off;
    while (fgets(line, sizeof line, f)) {
        line[strcspn(line, "\r\n")] = 0;
        word[0] = 0;
        if (sscanf(line, "view %15s", flag) == 1) {
            a->view = strcmp(flag, "messages") ? VIEW_CONVERSATIONS : VIEW_MESSAGES;
        } else if ((n = sscanf(line, "label %llu %63s %15s", &id, word, flag)) >= 2 && a->nlabels < MAX) {
            Label *l = &a->labels[a->nlabels++];
            l->id = id;
            strcpy(l->remote, word);
            l->inbox = n == 3 && !strcmp(flag, "inbox");
        } else if (sscanf(line, "conversation %llu %255s", &id, word) >= 1 && a->nconvs < MAX) {
            Conversation *c = &a->convs[a->nconvs++];
            c->id = id;
            for (char *t = strtok(word, ","); t; t = strtok(NULL, ",")) if (*t != '-') add_label(c, strtoull(t, NULL, 10));
        } else if (sscanf(line, "message %llu %llu %d %63s %n", &id, &conv, &n, word, &off) == 4 && a->nmsgs < MAX) {
            Message *m = &a->msgs[a->nmsgs++];
            m->id = id;
            m->conv = conv;
            m->unread = n;
            strcpy(m->mime, word);
            snprintf(m->body, sizeof m->body, "%s", line + off);
            Conversation *c = find_conv(a, conv);
            if (c && n) c->unread = 1;
        } else if (sscanf(line, "attachment %llu %n", &id, &off) == 1 && a->natts < MAX) {
            a->atts[a->natts].id = id;
            snprintf(a->atts[a->natts++].data, sizeof a->atts[0].data, "%s", line + off);
        }
    }
    fclose(f);
    return a;
}

/* Calls every live query that watches what changed from before to after. Nothing changed, nobody called. */
static void changed(Account *a, const Conversation *before, const Conversation *after) {
    if (!memcmp(before, after, sizeof *before)) return;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < a->nqueries; i++) {
        Query *q = a->queries[i];
        if (q->conv ? q->conv == before->id : has_label(before, q->label) || has_label(after, q->label)) {
            RustCallStatus st = { 0 };
            char out = 0;
            vtable->on_updated(q->handle, &out, &st);
            if (st.code) free(st.error_buf.data);
        }
    }
    pthread_mutex_unlock(&lock);
}

static void query_drop(Obj *o) {
    Query *q = (Query *)o;
    Account *a = q->acc;
    for (int i = 0; i < a->nqueries; i++)
        if (a->queries[i] == q) a->queries[i] = a->queries[--a->nqueries];
    vtable->free(q->handle);
    release(a);
}

static Query *new_query(Account *a, uint64_t label, uint64_t conv, uint64_t handle) {
    pthread_mutex_lock(&lock);
    Query *q = obj_new(sizeof(Query), query_drop);
    q->acc = obj_clone(a);
    q->label = label;
    q->conv = conv;
    q->handle = handle;
    if (a->nqueries < MAX) a->queries[a->nqueries++] = q;
    pthread_mutex_unlock(&lock);
    return q;
}

/* ---- futures ---- */

typedef struct { RustCallStatus status; void *ptr; RustBuffer buf; } Future;

static uint64_t future_new(void) { return (uint64_t)(uintptr_t)calloc(1, sizeof(Future)); }
static Future *future(uint64_t h) { return (Future *)(uintptr_t)h; }

void ffi_proton_mail_uniffi_rust_future_poll_pointer(uint64_t h, ContinuationCallback cb, uint64_t data) { cb(data, 0); }
void ffi_proton_mail_uniffi_rust_future_poll_rust_buffer(uint64_t h, ContinuationCallback cb, uint64_t data) { cb(data, 0); }
void ffi_proton_mail_uniffi_rust_future_free_pointer(uint64_t h) { free(future(h)); }
void ffi_proton_mail_uniffi_rust_future_free_rust_buffer(uint64_t h) { free(future(h)); }

void *ffi_proton_mail_uniffi_rust_future_complete_pointer(uint64_t h, RustCallStatus *st) {
    *st = future(h)->status;
    return future(h)->ptr;
}

RustBuffer ffi_proton_mail_uniffi_rust_future_complete_rust_buffer(uint64_t h, RustCallStatus *st) {
    *st = future(h)->status;
    return future(h)->buf;
}

/* ---- objects' clone and free ---- */

#define OBJECT(name) \
    void *uniffi_proton_mail_uniffi_fn_clone_##name(void *p, RustCallStatus *st) { return obj_clone(p); } \
    void uniffi_proton_mail_uniffi_fn_free_##name(void *p, RustCallStatus *st) { release(p); }
OBJECT(mailusersession)
OBJECT(mailbox)
OBJECT(decryptedmessage)
OBJECT(mailboxconversationlivequery)
OBJECT(mailboxconversationmessageslivequery)
OBJECT(mailboxitemcountlivequery)
OBJECT(mailboxmessagelivequery)

static void mailbox_drop(Obj *o) { release(((Mailbox *)o)->acc); }
static void message_drop(Obj *o) { release(((DecryptedMessage *)o)->acc); }

void uniffi_proton_mail_uniffi_fn_init_callback_vtable_mailboxlivequeryupdatedcallback(QueryCallbackVTable *v) { vtable = v; }

/* ---- Mailbox constructors: each takes the session reference it is given ---- */

static uint64_t open_mailbox(Account *a, Label *l, int tag, const char *what) {
    uint64_t h = future_new();
    if (l) {
        Mailbox *m = obj_new(sizeof(Mailbox), mailbox_drop);
        m->acc = a;
        m->label = l->id;
        future(h)->ptr = m;
    } else {
        fail(&future(h)->status, tag, "label %s not found", what);
        release(a);
    }
    return h;
}

uint64_t uniffi_proton_mail_uniffi_fn_constructor_mailbox_inbox(Account *a) {
    Label *l = NULL;
    for (int i = 0; i < a->nlabels; i++) if (a->labels[i].inbox) l = &a->labels[i];
    return open_mailbox(a, l, LABEL_NOT_FOUND, "inbox");
}

uint64_t uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_local_id(Account *a, uint64_t id) {
    char what[32];
    snprintf(what, sizeof what, "%llu", (unsigned long long)id);
    return open_mailbox(a, find_label(a, id), LABEL_NOT_FOUND, what);
}

static void take_string(RustBuffer b, char *out, size_t size) {
    snprintf(out, size, "%.*s", (int)b.len, (char *)b.data);
    free(b.data);
}

uint64_t uniffi_proton_mail_uniffi_fn_constructor_mailbox_with_remote_id(Account *a, RustBuffer remote) {
    char what[64];
    take_string(remote, what, sizeof what);
    return open_mailbox(a, find_remote_label(a, what), REMOTE_LABEL_NOT_FOUND, what);
}

/* ---- Mailbox methods ---- */

uint64_t uniffi_proton_mail_uniffi_fn_method_mailbox_label_id(Mailbox *m, RustCallStatus *st) {
    uint64_t id = m->label;
    release(m);
    return id;
}

RustBuffer uniffi_proton_mail_uniffi_fn_method_mailbox_view_mode(Mailbox *m, RustCallStatus *st) {
    RustBuffer b = buf_alloc(4);
    put_u32(&b, m->acc->view);
    release(m);
    return b;
}

static Query *live_query(Mailbox *m, int view, uint64_t cb, RustCallStatus *st) {
    Query *q = NULL;
    if (view && m->acc->view != view) {
        fail(st, INVALID_VIEW_MODE, "the account lists %s", m->acc->view == VIEW_MESSAGES ? "messages" : "conversations");
        vtable->free(cb);
    } else {
        q = new_query(m->acc, m->label, 0, cb);
    }
    release(m);
    return q;
}

Query *uniffi_proton_mail_uniffi_fn_method_mailbox_new_conversation_live_query(Mailbox *m, int64_t limit, uint64_t cb, RustCallStatus *st) {
    return live_query(m, VIEW_CONVERSATIONS, cb, st);
}

Query *uniffi_proton_mail_uniffi_fn_method_mailbox_new_message_live_query(Mailbox *m, int64_t limit, uint64_t cb, RustCallStatus *st) {
    return live_query(m, VIEW_MESSAGES, cb, st);
}

Query *uniffi_proton_mail_uniffi_fn_method_mailbox_new_item_live_query(Mailbox *m, uint64_t cb, RustCallStatus *st) {
    return live_query(m, 0, cb, st);
}

uint64_t uniffi_proton_mail_uniffi_fn_method_mailbox_new_conversation_messages_live_query(Mailbox *m, uint64_t id, uint64_t cb) {
    uint64_t h = future_new();
    int messages = 0;
    for (int i = 0; i < m->acc->nmsgs; i++) messages += m->acc->msgs[i].conv == id;
    if (!find_conv(m->acc, id)) {
        fail(&future(h)->status, CONVERSATION_NOT_FOUND, "conversation %llu not found", (unsigned long long)id);
        vtable->free(cb);
    } else if (!messages) {
        fail(&future(h)->status, CONVERSATION_HAS_NO_MESSAGES, "conversation %llu has no messages", (unsigned long long)id);
        vtable->free(cb);
    } else {
        future(h)->buf = buf_alloc(8);
        put_u64(&future(h)->buf, (uintptr_t)new_query(m->acc, 0, id, cb));
    }
    release(m);
    return h;
}

uint64_t uniffi_proton_mail_uniffi_fn_method_mailbox_message_body(Mailbox *m, uint64_t id) {
    uint64_t h = future_new();
    Message *msg = NULL;
    for (int i = 0; i < m->acc->nmsgs; i++) if (m->acc->msgs[i].id == id) msg = &m->acc->msgs[i];
    if (msg) {
        DecryptedMessage *d = obj_new(sizeof(DecryptedMessage), message_drop);
        d->acc = obj_clone(m->acc);
        d->msg = *msg;
        future(h)->ptr = d;
    } else {
        fail(&future(h)->status, DB, "message %llu not found", (unsigned long long)id);
    }
    release(m);
    return h;
}

uint64_t uniffi_proton_mail_uniffi_fn_method_mailbox_load_attachment_to_buffer(Mailbox *m, uint64_t id) {
    uint64_t h = future_new();
    Attachment *att = NULL;
    for (int i = 0; i < m->acc->natts; i++) if (m->acc->atts[i].id == id) att = &m->acc->atts[i];
    if (att) {
        future(h)->buf = buf_alloc(4 + strlen(att->data));
        put_str(&future(h)->buf, att->data);
    } else {
        fail(&future(h)->status, ATTACHMENT_NOT_FOUND, "attachment %llu not found", (unsigned long long)id);
    }
    release(m);
    return h;
}

RustBuffer uniffi_proton_mail_uniffi_fn_method_decryptedmessage_body(DecryptedMessage *d, RustCallStatus *st) {
    RustBuffer b = { 0 };
    if (strcmp(d->msg.mime, "text/plain") && strcmp(d->msg.mime, "text/html"))
        fail(st, INVALID_BODY_TYPE, "cannot show a body of type %s", d->msg.mime);
    else
        put(&b, d->msg.body, strlen(d->msg.body));
    release(d);
    return b;
}

/* ---- conversation actions: all are checked before any is applied ---- */

enum { LABEL, UNLABEL, STAR, UNSTAR, READ, UNREAD, DELETE, MOVE };

static void act(Mailbox *m, int op, Label *label, uint64_t label_id, RustBuffer ids, RustCallStatus *st) {
    Account *a = m->acc;
    int n = ids.len >= 4 ? (int)get_be(ids.data, 4) : 0;
    int ok = !(op == LABEL || op == UNLABEL || op == MOVE) || label ||
             fail(st, LABEL_NOT_FOUND, "label %llu not found", (unsigned long long)label_id);
    for (int i = 0; ok && i < n; i++) {
        uint64_t id = get_be(ids.data + 4 + 8 * i, 8);
        if (!find_conv(a, id)) ok = fail(st, CONVERSATION_NOT_FOUND, "conversation %llu not found", (unsigned long long)id);
    }
    for (int i = 0; ok && i < n; i++) {
        Conversation *c = find_conv(a, get_be(ids.data + 4 + 8 * i, 8));
        Conversation before;
        if (!c) continue;
        memcpy(&before, c, sizeof before);
        switch (op) {
        case LABEL: add_label(c, label->id); break;
        case UNLABEL: remove_label(c, label->id); break;
        case STAR: c->starred = 1; break;
        case UNSTAR: c->starred = 0; break;
        case READ: c->unread = 0; break;
        case UNREAD: c->unread = 1; break;
        case DELETE: memset(c->labels, 0, sizeof c->labels); c->nlabels = 0; c->deleted = 1; break;
        case MOVE: remove_label(c, m->label); add_label(c, label->id); break;
        }
        changed(a, &before, c);
    }
    free(ids.data);
    release(m);
}

#define ACTION(name, op) \
    void uniffi_proton_mail_uniffi_fn_method_mailbox_##name(Mailbox *m, RustBuffer ids, RustCallStatus *st) { \
        act(m, op, NULL, 0, ids, st); }
#define LABEL_ACTION(name, op) \
    void uniffi_proton_mail_uniffi_fn_method_mailbox_##name(Mailbox *m, uint64_t label, RustBuffer ids, RustCallStatus *st) { \
        act(m, op, find_label(m->acc, label), label, ids, st); }
ACTION(star_conversations, STAR)
ACTION(unstar_conversations, UNSTAR)
ACTION(mark_conversations_read, READ)
ACTION(mark_conversations_unread, UNREAD)
ACTION(delete_conversations, DELETE)
LABEL_ACTION(label_conversations, LABEL)
LABEL_ACTION(unlabel_conversations, UNLABEL)
LABEL_ACTION(move_conversations, MOVE)

void uniffi_proton_mail_uniffi_fn_method_mailbox_move_conversations_with_remote_id(Mailbox *m, RustBuffer remote, RustBuffer ids, RustCallStatus *st) {
    char what[64];
    take_string(remote, what, sizeof what);
    Label *l = find_remote_label(m->acc, what);
    if (l) {
        act(m, MOVE, l, l->id, ids, st);
        return;
    }
    fail(st, REMOTE_LABEL_NOT_FOUND, "label %s not found", what);
    free(ids.data);
    release(m);
}

/* ---- the checks that the bindings run when they load this library ---- */

uint32_t ffi_proton_mail_uniffi_uniffi_contract_version(void) { return 26; }

#define CHECKSUM(name, value) uint16_t uniffi_proton_mail_uniffi_checksum_##name(void) { return value; }
CHECKSUM(method_decryptedmessage_body, 41213)
CHECKSUM(method_mailbox_delete_conversations, 6412)
CHECKSUM(method_mailbox_label_conversations, 52980)
CHECKSUM(method_mailbox_label_id, 18147)
CHECKSUM(method_mailbox_load_attachment_to_buffer, 30761)
CHECKSUM(method_mailbox_mark_conversations_read, 11509)
CHECKSUM(method_mailbox_mark_conversations_unread, 63322)
CHECKSUM(method_mailbox_message_body, 24675)
CHECKSUM(method_mailbox_move_conversations, 9038)
CHECKSUM(method_mailbox_move_conversations_with_remote_id, 47751)
CHECKSUM(method_mailbox_new_conversation_live_query, 35216)
CHECKSUM(method_mailbox_new_conversation_messages_live_query, 2884)
CHECKSUM(method_mailbox_new_item_live_query, 58093)
CHECKSUM(method_mailbox_new_message_live_query, 15530)
CHECKSUM(method_mailbox_star_conversations, 27104)
CHECKSUM(method_mailbox_unlabel_conversations, 44690)
CHECKSUM(method_mailbox_unstar_conversations, 3357)
CHECKSUM(method_mailbox_view_mode, 50218)
CHECKSUM(constructor_mailbox_inbox, 21866)
CHECKSUM(constructor_mailbox_with_local_id, 38419)
CHECKSUM(constructor_mailbox_with_remote_id, 12797)
CHECKSUM(method_mailboxlivequeryupdatedcallback_on_updated, 60145)
