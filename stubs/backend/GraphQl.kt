// Backend stand-in (test code, not part of the app): a small GraphQL executor for the stand-in's
// /graphql/crm endpoint. It parses the query document the app's Apollo operations send (fields,
// aliases, arguments, variables, fragments, inline fragments, @include/@skip) and answers each
// selected field from resolvers that the endpoints files register for the root fields; objects
// are GqlObjects whose fields are read by name, so every answer has the shape the operation asked.
package backend

import com.google.gson.reflect.TypeToken
import okhttp3.mockwebserver.MockResponse

/**
 * A GraphQL object: its type name, the interfaces it implements, and its fields by name; a field
 * not among them is asked of [otherField], if given.
 */
class GqlObject(
    val typename: String,
    private val interfaces: Set<String> = emptySet(),
    private val fields: Map<String, (Map<String, Any?>) -> Any?>,
    private val otherField: ((String, Map<String, Any?>) -> Any?)? = null
) {
    fun isA(type: String) = type == typename || type in interfaces
    fun field(name: String, args: Map<String, Any?>): Any? =
        fields[name]?.invoke(args) ?: otherField?.invoke(name, args)
}

/**
 * A property value that operations select either as a scalar (`lifecycleStage`) or as an object
 * (`hs_engagement_type { value }`): it answers as the value alone when nothing is selected on it.
 */
class GqlProperty(val name: String, val value: String?) {
    val asObject: GqlObject get() = gqlObject("PropertyValue", emptySet(), "id" to name, "name" to name, "property" to name, "value" to value,
        "permission" to gqlObject("PropertyPermission", emptySet(), "accessLevel" to "not_specified"))
}

/** Builds a GqlObject from fields that take no arguments; use [GqlObject] directly for those that do. */
fun gqlObject(typename: String, interfaces: Set<String> = emptySet(), vararg fields: Pair<String, Any?>) =
    GqlObject(typename, interfaces, fields.associate { (name, value) -> name to { _: Map<String, Any?> -> value } })

class GraphQlException(message: String) : RuntimeException(message)

class GraphQl {
    private val queries = HashMap<String, (Map<String, Any?>, Call) -> Any?>()
    private val mutations = HashMap<String, (Map<String, Any?>, Call) -> Any?>()

    /** Adds a root query field such as crmObject(type, id). */
    fun query(name: String, resolver: (Map<String, Any?>, Call) -> Any?) {
        queries[name] = resolver
    }

    fun mutation(name: String, resolver: (Map<String, Any?>, Call) -> Any?) {
        mutations[name] = resolver
    }

    fun execute(call: Call): MockResponse {
        val request = call.bodyObject
        val variables: Map<String, Any?> = request.get("variables")
            ?.takeIf { it.isJsonObject }
            ?.let { json.fromJson<Map<String, Any?>>(it, object : TypeToken<Map<String, Any?>>() {}.type) }
            .orEmpty()
        return try {
            // No validation step runs: a field no resolver knows comes back null and an unknown
            // directive is ignored, where a GraphQL server rejects the document before executing
            // it.
            val document = Parser(request.string("query") ?: throw GraphQlException("no query")).document()
            val name = request.string("operationName")
            // With no operationName this takes the first operation even when the document holds
            // several, where a GraphQL server answers such a request with an error.
            val operation = document.operations.firstOrNull { name == null || it.name == name }
                ?: throw GraphQlException("no operation $name")
            // A subscription is run here once against the query resolvers, like a query, rather
            // than opening a stream of events.
            val resolvers = if (operation.type == "mutation") mutations else queries
            val root = GqlObject(
                if (operation.type == "mutation") "Mutation" else "Query",
                emptySet(),
                resolvers.mapValues { (_, resolver) -> { args: Map<String, Any?> -> resolver(args, call) } }
            )
            // Variables are neither checked nor coerced against their declared types, so a JSON
            // number arrives from Gson as a Double even for an Int variable, whereas a GraphQL
            // server coerces it.
            val vars = operation.defaults + variables
            Reply.json(mapOf("data" to Executor(document, vars).select(root, operation.selections)))
        } catch (e: RuntimeException) {
            // Any failure, parsing included, yields data null with one error. A GraphQL server
            // leaves data out for errors raised before execution, and for a field error it still
            // returns the other fields with that one nulled.
            Reply.json(mapOf("data" to null, "errors" to listOf(mapOf("message" to (e.message ?: e.toString())))))
        }
    }
}

private class Executor(val document: Document, val variables: Map<String, Any?>) {

    /** Answers the selections on obj; a field selected more than once gets all its sub-selections. */
    fun select(obj: GqlObject, selections: List<Selection>): Map<String, Any?> {
        val fields = LinkedHashMap<String, MutableList<Field>>()
        collect(obj, selections, fields)
        return fields.mapValues { (_, same) ->
            val field = same.first()
            if (field.name == "__typename") {
                obj.typename
            } else {
                complete(obj.field(field.name, field.args.mapValues { resolve(it.value) }), same.flatMap { it.selections })
            }
        }
    }

    private fun collect(obj: GqlObject, selections: List<Selection>, fields: MutableMap<String, MutableList<Field>>) {
        for (selection in selections) {
            if (!included(selection.directives)) continue
            when (selection) {
                is Field -> fields.getOrPut(selection.alias ?: selection.name) { mutableListOf() } += selection
                is FragmentSpread -> {
                    val fragment = document.fragments[selection.name] ?: throw GraphQlException("unknown fragment ${selection.name}")
                    if (obj.isA(fragment.typeCondition)) collect(obj, fragment.selections, fields)
                }
                is InlineFragment -> if (selection.typeCondition == null || obj.isA(selection.typeCondition)) {
                    collect(obj, selection.selections, fields)
                }
            }
        }
    }

    /**
     * A null is returned as it stands, even where a GraphQL schema declares the field non-null and
     * a server would propagate the null to the parent.
     */
    private fun complete(value: Any?, selections: List<Selection>): Any? = when (value) {
        null -> null
        is GqlObject -> select(value, selections)
        is GqlProperty -> if (selections.isEmpty()) value.value else select(value.asObject, selections)
        is Iterable<*> -> value.map { complete(it, selections) }
        else -> value
    }

    private fun included(directives: List<Directive>): Boolean = directives.all { directive ->
        val condition = resolve(directive.args["if"]) == true
        when (directive.name) {
            "include" -> condition
            "skip" -> !condition
            else -> true
        }
    }

    fun resolve(value: Any?): Any? = when (value) {
        is Variable -> variables[value.name]
        is List<*> -> value.map { resolve(it) }
        is Map<*, *> -> value.mapValues { resolve(it.value) }
        else -> value
    }
}

private class Variable(val name: String)
private class Directive(val name: String, val args: Map<String, Any?>)
private sealed class Selection(val directives: List<Directive>)
private class Field(val alias: String?, val name: String, val args: Map<String, Any?>, directives: List<Directive>, val selections: List<Selection>) : Selection(directives)
private class FragmentSpread(val name: String, directives: List<Directive>) : Selection(directives)
private class InlineFragment(val typeCondition: String?, directives: List<Directive>, val selections: List<Selection>) : Selection(directives)
private class Operation(val type: String, val name: String?, val defaults: Map<String, Any?>, val selections: List<Selection>)
private class Fragment(val typeCondition: String, val selections: List<Selection>)
private class Document(val operations: List<Operation>, val fragments: Map<String, Fragment>)

/** Recursive-descent parser of GraphQL executable documents. */
private class Parser(private val text: String) {
    private var pos = 0

    fun document(): Document {
        val operations = mutableListOf<Operation>()
        val fragments = HashMap<String, Fragment>()
        while (skip().let { pos < text.length }) {
            when {
                peek('{') -> operations += Operation("query", null, emptyMap(), selectionSet())
                else -> when (val keyword = name()) {
                    "query", "mutation", "subscription" -> {
                        val name = if (peekName()) name() else null
                        val defaults = if (peek('(')) variableDefinitions() else emptyMap()
                        directives()
                        operations += Operation(keyword, name, defaults, selectionSet())
                    }
                    "fragment" -> {
                        val name = name()
                        expectName("on")
                        val type = name()
                        directives()
                        fragments[name] = Fragment(type, selectionSet())
                    }
                    else -> throw GraphQlException("unexpected $keyword at $pos")
                }
            }
        }
        return Document(operations, fragments)
    }

    private fun variableDefinitions(): Map<String, Any?> {
        val defaults = HashMap<String, Any?>()
        expect('(')
        while (!accept(')')) {
            expect('$')
            val name = name()
            expect(':')
            type()
            if (accept('=')) defaults[name] = value()
            directives()
        }
        return defaults
    }

    private fun type() {
        if (accept('[')) {
            type()
            expect(']')
        } else {
            name()
        }
        accept('!')
    }

    private fun selectionSet(): List<Selection> {
        val selections = mutableListOf<Selection>()
        expect('{')
        while (!accept('}')) {
            selections += if (skip().let { text.startsWith("...", pos) }) {
                pos += 3
                if (peekName() && !isNameAt(pos, "on")) {
                    val name = name()
                    FragmentSpread(name, directives())
                } else {
                    val type = if (peekName()) {
                        expectName("on")
                        name()
                    } else {
                        null
                    }
                    InlineFragment(type, directives(), selectionSet())
                }
            } else {
                val first = name()
                val (alias, name) = if (accept(':')) first to name() else null to first
                val args = if (peek('(')) arguments() else emptyMap()
                val directives = directives()
                Field(alias, name, args, directives, if (peek('{')) selectionSet() else emptyList())
            }
        }
        return selections
    }

    private fun isNameAt(at: Int, word: String): Boolean =
        text.startsWith(word, at) && (at + word.length >= text.length || !isNameChar(text[at + word.length]))

    private fun arguments(): Map<String, Any?> {
        val args = LinkedHashMap<String, Any?>()
        expect('(')
        while (!accept(')')) {
            val name = name()
            expect(':')
            args[name] = value()
        }
        return args
    }

    private fun directives(): List<Directive> {
        val directives = mutableListOf<Directive>()
        while (accept('@')) {
            val name = name()
            directives += Directive(name, if (peek('(')) arguments() else emptyMap())
        }
        return directives
    }

    private fun value(): Any? {
        skip()
        val c = text[pos]
        return when {
            c == '$' -> {
                pos++
                Variable(name())
            }
            c == '"' -> string()
            c == '[' -> {
                pos++
                val list = mutableListOf<Any?>()
                while (!accept(']')) list += value()
                list
            }
            c == '{' -> {
                pos++
                val map = LinkedHashMap<String, Any?>()
                while (!accept('}')) {
                    val name = name()
                    expect(':')
                    map[name] = value()
                }
                map
            }
            c == '-' || c.isDigit() -> {
                val start = pos++
                while (pos < text.length && (text[pos].isDigit() || text[pos] in ".eE+-")) pos++
                val number = text.substring(start, pos)
                number.toLongOrNull() ?: number.toDouble()
            }
            else -> when (val word = name()) {
                "true" -> true
                "false" -> false
                "null" -> null
                else -> word
            }
        }
    }

    private fun string(): String {
        if (text.startsWith("\"\"\"", pos)) {
            val end = text.indexOf("\"\"\"", pos + 3)
            // Block strings are taken verbatim, without the common-indentation removal or the
            // handling of the escaped triple quote that GraphQL applies to them.
            return text.substring(pos + 3, end).also { pos = end + 3 }
        }
        pos++
        val out = StringBuilder()
        while (text[pos] != '"') {
            val c = text[pos++]
            if (c != '\\') {
                out.append(c)
                continue
            }
            when (val e = text[pos++]) {
                'n' -> out.append('\n')
                't' -> out.append('\t')
                'r' -> out.append('\r')
                'b' -> out.append('\b')
                'f' -> out.append('\u000c')
                'u' -> out.append(text.substring(pos, pos + 4).toInt(16).toChar()).also { pos += 4 }
                else -> out.append(e)
            }
        }
        pos++
        return out.toString()
    }

    /** Skips white space, commas and comments; returns the position reached. */
    private fun skip(): Int {
        while (pos < text.length) {
            val c = text[pos]
            when {
                c.isWhitespace() || c == ',' || c == '\uFEFF' -> pos++
                c == '#' -> while (pos < text.length && text[pos] != '\n') pos++
                else -> break
            }
        }
        return pos
    }

    private fun isNameChar(c: Char) = c == '_' || c.isLetterOrDigit()

    private fun peekName(): Boolean = skip().let { pos < text.length && (text[pos] == '_' || text[pos].isLetter()) }

    private fun peek(c: Char): Boolean = skip().let { pos < text.length && text[pos] == c }

    private fun accept(c: Char): Boolean = peek(c).also { if (it) pos++ }

    private fun expect(c: Char) {
        if (!accept(c)) throw GraphQlException("expected '$c' at $pos")
    }

    private fun expectName(word: String) {
        if (name() != word) throw GraphQlException("expected '$word' at $pos")
    }

    private fun name(): String {
        skip()
        val start = pos
        while (pos < text.length && isNameChar(text[pos])) pos++
        if (start == pos) throw GraphQlException("expected a name at $pos")
        return text.substring(start, pos)
    }
}

/** An argument as a Long (JSON variables arrive as doubles, literals as longs or strings). */
fun Map<String, Any?>.long(name: String): Long? = when (val value = get(name)) {
    is Number -> value.toLong()
    is String -> value.toLongOrNull()
    else -> null
}

fun Map<String, Any?>.text(name: String): String? = get(name)?.let { if (it is Number) it.toLong().toString() else it.toString() }
