package dom;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

/**
 * Collects the whole text of a parsed HTML tree node by node, as jsoup's Element.wholeText does:
 * text nodes add their text unchanged, a line break adds a newline (n0_2 visits the nodes).
 */
public final class DomElement {

    private DomElement() {
    }

    public static void appendText(Node node, StringBuilder accum) {
        if (node instanceof TextNode) {
            accum.append(((TextNode) node).getWholeText());
        } else if ("br".equals(node.nodeName())) {
            accum.append("\n");
        }
    }
}
